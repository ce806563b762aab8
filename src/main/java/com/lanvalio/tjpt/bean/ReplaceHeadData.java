/*
 * Holds a single access URL string with a getter and setter.
 */
package com.lanvalio.tjpt.bean;

public class ReplaceHeadData {

    private String accessUrl;

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
