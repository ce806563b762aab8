/*
 * A page of exchange records, held as a list of DataBean rows, each with a remark, a value and a
 * deal time.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of the exchange history.
 */
public class ExchangeDetailBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {

        private String remark;
        /**
         * value is a String, so it keeps whatever text arrives and must be parsed before any
         * arithmetic.
         */
        private String value;
        private String dealTime;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }
    }
}
