package com.lanvalio.tjpt.bean;

/**
 * One customer-service contact (customerService/info): its name, phone and WeChat QR code image.
 */
public class CsBean {

    private String name;
    /**
     * A string, so leading zeros and separators in a phone number are kept.
     */
    private String tel;
    private String qrCode;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
