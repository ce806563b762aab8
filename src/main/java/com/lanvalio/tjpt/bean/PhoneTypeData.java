package com.lanvalio.tjpt.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implements IPickerViewData so that the picker can show this entry. The picker reads its label
 * from getPickerViewText.
 */
public class PhoneTypeData implements IPickerViewData {

    private String name;
    private String telPrefix;
    private String englishName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPrefix() {
        return telPrefix;
    }

    public void setTelPrefix(String telPrefix) {
        this.telPrefix = telPrefix;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
