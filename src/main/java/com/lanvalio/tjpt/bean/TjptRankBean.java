/*
 * Holds one page of ranking rows, each with a rank index, name, picture and value, as plain fields
 * behind getters and setters that store and return them unchanged.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of the reward ranking.
 */
public class TjptRankBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {

        /**
         * Stored as given rather than derived from the row's list position, so a row keeps its
         * rank if the list is reordered or split into pages.
         */
        private int rankIdx;
        private String name;
        private String logo;
        private int value;

        public int getRankIdx() {
            return rankIdx;
        }

        public void setRankIdx(int rankIdx) {
            this.rankIdx = rankIdx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
