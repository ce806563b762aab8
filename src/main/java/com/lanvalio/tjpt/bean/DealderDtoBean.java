/*
 * Stores the three values of a referee card. The flag is read through isReferee, written through
 * setReferee and defaults to false.
 */
package com.lanvalio.tjpt.bean;

/**
 * The member's referee card: title, QR code content and whether head referee.
 */
public class DealderDtoBean {

    private String title;
    private String qrCode;
    private boolean isReferee;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean isReferee() {
        return isReferee;
    }

    public void setReferee(boolean referee) {
        this.isReferee = referee;
    }
}
