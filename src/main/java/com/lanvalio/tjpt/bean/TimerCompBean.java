/*
 * Carries a snapshot of a running competition's clock, counts and blind levels, with the current
 * and next levels nested as BlindBean objects. Every field is a plain value behind a getter and
 * setter that store and return it unchanged, so any countdown has to be worked out by the caller
 * from these fields. The two blind levels are kept by reference and stay null until set.
 */
package com.lanvalio.tjpt.bean;

/**
 * The clock of a running competition. blindStartDate is a date-time, startTime milliseconds as
 * text, curtime milliseconds, endSignTime seconds, blindKeepTime and levelTime minutes.
 */
public class TimerCompBean {

    private String status;
    private String title;
    /**
     * The three people counts are int and read 0 when unset, so a missing count cannot be told
     * apart from a real zero.
     */
    private int remainderPeoples;
    private int signPeoples;
    private int rewardPeoples;
    /**
     * avgChips and totalChips are text, not numbers, so they need parsing before any arithmetic
     * and keep whatever formatting they were set with.
     */
    private String avgChips;
    private String totalChips;
    private String blindStartDate;
    /**
     * startTime is a String while curtime is a long. Comparing them needs
     * Long.parseLong(startTime) first, which throws NumberFormatException on text that is not a
     * whole number.
     */
    private String startTime;
    private long blindKeepTime;
    /**
     * A long, because a millisecond count overflows an int after about 24.8 days (2,147,483,647
     * ms).
     */
    private long curtime;
    private long endSignTime;
    private BlindBean currBlind;
    private BlindBean nextBlind;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRemainderPeoples() {
        return remainderPeoples;
    }

    public void setRemainderPeoples(int remainderPeoples) {
        this.remainderPeoples = remainderPeoples;
    }

    public int getSignPeoples() {
        return signPeoples;
    }

    public void setSignPeoples(int signPeoples) {
        this.signPeoples = signPeoples;
    }

    public int getRewardPeoples() {
        return rewardPeoples;
    }

    public void setRewardPeoples(int rewardPeoples) {
        this.rewardPeoples = rewardPeoples;
    }

    public String getAvgChips() {
        return avgChips;
    }

    public void setAvgChips(String avgChips) {
        this.avgChips = avgChips;
    }

    public String getTotalChips() {
        return totalChips;
    }

    public void setTotalChips(String totalChips) {
        this.totalChips = totalChips;
    }

    public String getBlindStartDate() {
        return blindStartDate;
    }

    public void setBlindStartDate(String blindStartDate) {
        this.blindStartDate = blindStartDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public long getBlindKeepTime() {
        return blindKeepTime;
    }

    public void setBlindKeepTime(long blindKeepTime) {
        this.blindKeepTime = blindKeepTime;
    }

    public long getCurtime() {
        return curtime;
    }

    public void setCurtime(long curtime) {
        this.curtime = curtime;
    }

    public long getEndSignTime() {
        return endSignTime;
    }

    public void setEndSignTime(long endSignTime) {
        this.endSignTime = endSignTime;
    }

    public BlindBean getCurrBlind() {
        return currBlind;
    }

    public void setCurrBlind(BlindBean currBlind) {
        this.currBlind = currBlind;
    }

    public BlindBean getNextBlind() {
        return nextBlind;
    }

    public void setNextBlind(BlindBean nextBlind) {
        this.nextBlind = nextBlind;
    }

    /**
     * One blind level; type "rest_time" marks a break.
     */
    public static class BlindBean {

        /**
         * level, smallBlind, bigBlind and anteChips are int and read 0 when unset, so a level sent
         * without them shows 0 blinds and no ante.
         */
        private int level;
        private int smallBlind;
        private int bigBlind;
        private int anteChips;
        private long levelTime;
        /**
         * Free text with no constants defined here. Calling type.equals(...) on an unset level
         * throws NullPointerException, while "...".equals(type) just returns false.
         */
        private String type;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getSmallBlind() {
            return smallBlind;
        }

        public void setSmallBlind(int smallBlind) {
            this.smallBlind = smallBlind;
        }

        public int getBigBlind() {
            return bigBlind;
        }

        public void setBigBlind(int bigBlind) {
            this.bigBlind = bigBlind;
        }

        public int getAnteChips() {
            return anteChips;
        }

        public void setAnteChips(int anteChips) {
            this.anteChips = anteChips;
        }

        public long getLevelTime() {
            return levelTime;
        }

        public void setLevelTime(long levelTime) {
            this.levelTime = levelTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
