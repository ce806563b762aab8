package com.lanvalio.tjpt.bean;

/**
 * A boost remark label and whether it is selected.
 */
public class BoostLabelBean {

    private String str;
    private boolean isSelect;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The field is isSelect, but the accessors name the property select.
     */
    public void setSelect(boolean select) {
        this.isSelect = select;
    }
}
