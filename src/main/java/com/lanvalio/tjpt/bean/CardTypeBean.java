/*
 * Holds one page of card and ticket rows as a plain list of DataBean objects, and the outer class
 * carries nothing but that list. Each DataBean is a value holder whose getItemType returns the
 * intType field. So the row layout a multi-type list adapter picks depends on what a caller stores
 * through setIntType before the rows are shown. No field is computed from another. Until
 * setIntType is called, intType keeps the int default 0, so such a row reports item type 0.
 */
package com.lanvalio.tjpt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of the member's cards and tickets.
 */
public class CardTypeBean {

    /**
     * Null until setList is called, and getList hands back this same list reference, so changes
     * made through it show in this object.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * A card; type is e.g. "pass" or "chit". The list screens set intType (1 for "pass",
     * 0 otherwise), which is the row type.
     */
    public static class DataBean implements MultiItemEntity {

        private String ticketId;
        private String partnerId;
        private String name;
        private String type;
        private String num;
        private String bgPhoto;
        private String endTime;
        private String updateDate;
        private String exTicketId;
        private String qualiType;
        /**
         * value is an int while num is kept as a String, so code that compares or adds them must
         * convert num itself first.
         */
        private int value;
        private boolean isSplit;
        private boolean isTransfer;
        /**
         * Starts at 0 and changes only through setIntType, since nothing here derives it from
         * type. A row whose caller never sets it reports item type 0 even when type is "pass".
         */
        private int intType;

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getBgPhoto() {
            return bgPhoto;
        }

        public void setBgPhoto(String bgPhoto) {
            this.bgPhoto = bgPhoto;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getExTicketId() {
            return exTicketId;
        }

        public void setExTicketId(String exTicketId) {
            this.exTicketId = exTicketId;
        }

        public String getQualiType() {
            return qualiType;
        }

        public void setQualiType(String qualiType) {
            this.qualiType = qualiType;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isSplit() {
            return isSplit;
        }

        public void setSplit(boolean split) {
            this.isSplit = split;
        }

        public boolean isTransfer() {
            return isTransfer;
        }

        public void setTransfer(boolean transfer) {
            this.isTransfer = transfer;
        }

        public int getIntType() {
            return intType;
        }

        public void setIntType(int intType) {
            this.intType = intType;
        }

        @Override
        public int getItemType() {
            return intType;
        }
    }
}
