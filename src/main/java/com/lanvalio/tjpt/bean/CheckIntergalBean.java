/*
 * Carries a list of player rows, each holding the player name, the dealer name, an int chip count
 * and the room and seat as Strings. The getters and setters only move values, and nothing is
 * checked or computed.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * Chip counts entered for the players of an offline competition.
 */
public class CheckIntergalBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    public static class DataBean {

        private String name;
        private String dealerName;
        /**
         * chips is a primitive int, so an absent count reads as 0 rather than null. roomNo and
         * seatIdx stay Strings and can be null.
         */
        private int chips;
        private String roomNo;
        private String seatIdx;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getSeatIdx() {
            return seatIdx;
        }

        public void setSeatIdx(String seatIdx) {
            this.seatIdx = seatIdx;
        }
    }
}
