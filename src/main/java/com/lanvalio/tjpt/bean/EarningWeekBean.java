/*
 * Pairs a date label with an earning amount, both kept as Strings, so any sum needs the caller to
 * parse them first.
 */
package com.lanvalio.tjpt.bean;

/**
 * Earnings of one week.
 */
public class EarningWeekBean {

    private String date;
    private String earning;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }
}
