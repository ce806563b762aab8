package com.lanvalio.tjpt.bean;

/**
 * A check-in time range offered by a hotel, e.g. "14:00 至 12:00".
 */
public class HotelTimeData {

    /**
     * Despite its name, this holds the whole range as one string, so start and end are not
     * separate.
     */
    private String startTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
