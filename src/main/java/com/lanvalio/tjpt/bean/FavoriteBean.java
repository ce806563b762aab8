/*
 * A page of saved-hand rows, each with the hand id, title, hand number, cmname and start date.
 * texasId and texasNo have the same names and types as in CollectionDetailBean.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of the member's saved hands.
 */
public class FavoriteBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {

        private String texasId;
        private String title;
        /**
         * texasNo is a long so large hand numbers fit, and it reads 0 when not set.
         */
        private long texasNo;
        private String cmname;
        private String startDate;

        public String getTexasId() {
            return texasId;
        }

        public void setTexasId(String texasId) {
            this.texasId = texasId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getTexasNo() {
            return texasNo;
        }

        public void setTexasNo(long texasNo) {
            this.texasNo = texasNo;
        }

        public String getCmname() {
            return cmname;
        }

        public void setCmname(String cmname) {
            this.cmname = cmname;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
