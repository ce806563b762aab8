package com.lanvalio.tjpt.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A dictionary entry: the shown name (also the text a picker shows), the value sent to the server,
 * an icon and the unread count.
 */
public class DictData implements IPickerViewData {

    private String name;
    /**
     * val, not name, is the value sent to the server, so the two must not be swapped.
     */
    private String val;
    private String img;
    /**
     * 0 when absent.
     */
    private int noReadNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
