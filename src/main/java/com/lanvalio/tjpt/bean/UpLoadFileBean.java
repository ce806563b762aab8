package com.lanvalio.tjpt.bean;

/**
 * A log file to upload, named by its log time ("<day>_<suffix>").
 */
public class UpLoadFileBean {

    /**
     * Doubles as the file name, so changing it changes which file is meant.
     */
    private String logTime;

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }
}
