/*
 * Holds one page of transfer rows as a list behind a getter and setter that store and return it
 * unchanged.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of transfers.
 */
public class TransListBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * A positive balance is money received from memberName, otherwise sent to receiveMemberName.
     */
    public static class DataBean {

        /**
         * A double, so summing amounts can pick up binary rounding error: 0.1 + 0.2 gives
         * 0.30000000000000004. The sign is kept exactly as given.
         */
        private double balance;
        /**
         * Both names are kept on every row, and nothing here checks the sign of balance, so which
         * name a screen shows depends only on how it reads balance.
         */
        private String memberName;
        private String receiveMemberName;
        private String dealTime;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getReceiveMemberName() {
            return receiveMemberName;
        }

        public void setReceiveMemberName(String receiveMemberName) {
            this.receiveMemberName = receiveMemberName;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }
    }
}
