/*
 * A page of card record rows, each with the ticket name, a remark, the creation time and a signed
 * int count.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of card records.
 */
public class InviteRecordBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * num is positive for a card received.
     */
    public static class DataBean {

        private String ticketName;
        private String remark;
        private String createTime;
        /**
         * num is a signed int whose sign carries meaning, so any formatting must keep it, showing
         * -2 differently from 2.
         */
        private int num;

        public String getTicketName() {
            return ticketName;
        }

        public void setTicketName(String ticketName) {
            this.ticketName = ticketName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
