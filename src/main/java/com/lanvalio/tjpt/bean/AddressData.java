/*
 * Plain holder for one address: a string id, the detail text and a default flag.
 */
package com.lanvalio.tjpt.bean;

/**
 * A delivery address; isDefault is "is_default" or "not_default".
 */
public class AddressData {

    private String id;
    private String detail;
    /**
     * A string rather than a boolean, so a null value matches neither of the two known values.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
