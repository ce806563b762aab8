/*
 * Holds three numeric balances as doubles and one pay flag as a String, all set and read through
 * plain accessors with no checks or derived values.
 */
package com.lanvalio.tjpt.bean;

public class RichBean {

    private double gameBalance;
    private double insuranceBalance;
    private double todayEarning;
    /**
     * Typed String rather than boolean, so it is null until set, while the three numeric fields
     * default to 0.0.
     */
    private String isPayInsuranceBalance;

    public double getGameBalance() {
        return gameBalance;
    }

    public void setGameBalance(double gameBalance) {
        this.gameBalance = gameBalance;
    }

    public double getInsuranceBalance() {
        return insuranceBalance;
    }

    public void setInsuranceBalance(double insuranceBalance) {
        this.insuranceBalance = insuranceBalance;
    }

    public double getTodayEarning() {
        return todayEarning;
    }

    public void setTodayEarning(double todayEarning) {
        this.todayEarning = todayEarning;
    }

    public String getIsPayInsuranceBalance() {
        return isPayInsuranceBalance;
    }

    public void setIsPayInsuranceBalance(String isPayInsuranceBalance) {
        this.isPayInsuranceBalance = isPayInsuranceBalance;
    }
}
