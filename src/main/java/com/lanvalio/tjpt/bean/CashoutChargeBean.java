package com.lanvalio.tjpt.bean;

/**
 * Plain holder of eight double values about withdrawal charges: base charge, coin amount, critical
 * withdraw amount and rate, current charge, and maximum charge, coin amount and withdrawal. It
 * does no calculation or validation. Accessors pass values through unchanged.
 */
public class CashoutChargeBean {

	/**
	 * Primitive doubles, so a value never set reads as 0.0 rather than null and cannot be told
	 * apart from a real zero.
	 */
	private double baseWithdrawCharge;
	private double coinNum;
	private double criticalWithdrawAmount;
	private double criticalWithdrawRate;
	private double currentCharge;
	private double maxCharge;
	private double maxCoinNum;
	private double maxWithdraw;

	public double getBaseWithdrawCharge() {
		return baseWithdrawCharge;
	}

	public void setBaseWithdrawCharge(double baseWithdrawCharge) {
		this.baseWithdrawCharge = baseWithdrawCharge;
	}

	public double getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(double coinNum) {
		this.coinNum = coinNum;
	}

	public double getCriticalWithdrawAmount() {
		return criticalWithdrawAmount;
	}

	public void setCriticalWithdrawAmount(double criticalWithdrawAmount) {
		this.criticalWithdrawAmount = criticalWithdrawAmount;
	}

	public double getCriticalWithdrawRate() {
		return criticalWithdrawRate;
	}

	public void setCriticalWithdrawRate(double criticalWithdrawRate) {
		this.criticalWithdrawRate = criticalWithdrawRate;
	}

	public double getCurrentCharge() {
		return currentCharge;
	}

	public void setCurrentCharge(double currentCharge) {
		this.currentCharge = currentCharge;
	}

	public double getMaxCharge() {
		return maxCharge;
	}

	public void setMaxCharge(double maxCharge) {
		this.maxCharge = maxCharge;
	}

	public double getMaxCoinNum() {
		return maxCoinNum;
	}

	public void setMaxCoinNum(double maxCoinNum) {
		this.maxCoinNum = maxCoinNum;
	}

	public double getMaxWithdraw() {
		return maxWithdraw;
	}

	public void setMaxWithdraw(double maxWithdraw) {
		this.maxWithdraw = maxWithdraw;
	}
}
