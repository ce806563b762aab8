/*
 * Plain data holder: an outer object carrying a list of hotel beans, and a nested Serializable
 * bean with six string fields reached only through getters and setters, none of which check, trim
 * or convert what they are given.
 */
package com.lanvalio.tjpt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of partner hotels (content).
 */
public class AdShopData {

    /**
     * Null until set. The getter hands back the same list object it was given, so a change made
     * through one holder is seen by every other holder of that list.
     */
    private List<DataBean> content;

    public List<DataBean> getContent() {
        return content;
    }

    public void setContent(List<DataBean> content) {
        this.content = content;
    }

    /**
     * One hotel; inRoomTimes and exitRoomTimes are comma-separated lists paired by index.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String cover;
        private String address;
        /**
         * Kept as the raw comma-separated text. Nothing here splits it or checks that it has as
         * many entries as exitRoomTimes, so pairing the entries by index is left to whoever reads
         * both fields.
         */
        private String inRoomTimes;
        private String exitRoomTimes;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getInRoomTimes() {
            return inRoomTimes;
        }

        public void setInRoomTimes(String inRoomTimes) {
            this.inRoomTimes = inRoomTimes;
        }

        public String getExitRoomTimes() {
            return exitRoomTimes;
        }

        public void setExitRoomTimes(String exitRoomTimes) {
            this.exitRoomTimes = exitRoomTimes;
        }
    }
}
