/*
 * Groups lists of selectable values: player-count ranges, play times, blind and ante sets, think
 * times and two bring-in lists. Each list is null until its setter runs. Each getter hands back
 * the stored list itself, so changes a caller makes to it show up here. The element types line up
 * with the single fields of RoomRequestData, for example Float play times against its Float
 * playTime.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

public class ScreenData {


    private List<SelectPeoplesBean> selectPeoples;
    private List<Float> playTimes;
    private List<BlindAndAntesBean> blindAndAntes;
    private List<Integer> thinkTimes;
    private List<Integer> bigBringIns;
    private List<Integer> smallBringIns;

    public List<SelectPeoplesBean> getSelectPeoples() {
        return selectPeoples;
    }

    public void setSelectPeoples(List<SelectPeoplesBean> selectPeoples) {
        this.selectPeoples = selectPeoples;
    }

    public List<Float> getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(List<Float> playTimes) {
        this.playTimes = playTimes;
    }

    public List<BlindAndAntesBean> getBlindAndAntes() {
        return blindAndAntes;
    }

    public void setBlindAndAntes(List<BlindAndAntesBean> blindAndAntes) {
        this.blindAndAntes = blindAndAntes;
    }

    public List<Integer> getThinkTimes() {
        return thinkTimes;
    }

    public void setThinkTimes(List<Integer> thinkTimes) {
        this.thinkTimes = thinkTimes;
    }

    public List<Integer> getBigBringIns() {
        return bigBringIns;
    }

    public void setBigBringIns(List<Integer> bigBringIns) {
        this.bigBringIns = bigBringIns;
    }

    public List<Integer> getSmallBringIns() {
        return smallBringIns;
    }

    public void setSmallBringIns(List<Integer> smallBringIns) {
        this.smallBringIns = smallBringIns;
    }

    /**
     * Pairs a minimum and a maximum people count as ints, which default to 0 when unset; the two
     * are stored independently, with no ordering enforced between them.
     */
    public static class SelectPeoplesBean {

        private int minPeople;
        private int maxPeople;

        public int getMinPeople() {
            return minPeople;
        }

        public void setMinPeople(int minPeople) {
            this.minPeople = minPeople;
        }

        public int getMaxPeople() {
            return maxPeople;
        }

        public void setMaxPeople(int maxPeople) {
            this.maxPeople = maxPeople;
        }
    }

    /**
     * Keeps ante, big blind and small blind together, so one element of blindAndAntes holds all
     * three values, each defaulting to 0.
     */
    public static class BlindAndAntesBean {

        private int anteChips;
        private int bigBlind;
        private int smallBlind;

        public int getAnteChips() {
            return anteChips;
        }

        public void setAnteChips(int anteChips) {
            this.anteChips = anteChips;
        }

        public int getBigBlind() {
            return bigBlind;
        }

        public void setBigBlind(int bigBlind) {
            this.bigBlind = bigBlind;
        }

        public int getSmallBlind() {
            return smallBlind;
        }

        public void setSmallBlind(int smallBlind) {
            this.smallBlind = smallBlind;
        }
    }
}
