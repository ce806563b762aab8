/*
 * Holds one String, read through getsetData and written through setData.
 */
package com.lanvalio.tjpt.bean;

public class aplyOrderData {

    private String data;

    public String getsetData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
