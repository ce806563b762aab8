/*
 * A page of exchangeable tickets as a list of DataBean rows. Each row holds an id, a name, a
 * background photo and an int value. It can also hold a nested TicketActionInfo that names a
 * source ticket and gives an int count. Nothing is computed, and the nested info is simply null
 * when not set.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of tickets that can be exchanged.
 */
public class ExchangeTicketBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * ticketActionInfo is set when the ticket is exchanged from another ticket.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String bgPhoto;
        private int value;
        /**
         * Null when the row carries no action info, so callers must check it before reading
         * fromTicketId, fromTicketName or fromTicketNum.
         */
        private TicketActionInfo ticketActionInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBgPhoto() {
            return bgPhoto;
        }

        public void setBgPhoto(String bgPhoto) {
            this.bgPhoto = bgPhoto;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public TicketActionInfo getTicketActionInfo() {
            return ticketActionInfo;
        }

        public void setTicketActionInfo(TicketActionInfo ticketActionInfo) {
            this.ticketActionInfo = ticketActionInfo;
        }
    }

    /**
     * Describes the source ticket by id, name and an int count. The count defaults to 0, so a
     * missing count and a count of zero look the same.
     */
    public static class TicketActionInfo {

        private String fromTicketId;
        private String fromTicketName;
        private int fromTicketNum;

        public String getFromTicketId() {
            return fromTicketId;
        }

        public void setFromTicketId(String fromTicketId) {
            this.fromTicketId = fromTicketId;
        }

        public String getFromTicketName() {
            return fromTicketName;
        }

        public void setFromTicketName(String fromTicketName) {
            this.fromTicketName = fromTicketName;
        }

        public int getFromTicketNum() {
            return fromTicketNum;
        }

        public void setFromTicketNum(int fromTicketNum) {
            this.fromTicketNum = fromTicketNum;
        }
    }
}
