/*
 * One flat row type serves two tables. One group of fields describes blind levels (level, type,
 * levelTime, smallBlind, bigBlind, anteChips), and the other describes rewards (rankIdx,
 * ticketName, ticketNum, integral). Nothing here marks which group a row uses, so unused ints read
 * as 0 and unused Strings as null.
 */
package com.lanvalio.tjpt.bean;

/**
 * One row of a blind structure (type "rest_time" for a break) or of a reward table.
 */
public class CompetitionLevelBean {

    /**
     * level is a String, not a number, so if rows are ever ordered by it the text is compared, and
     * "10" sorts before "2".
     */
    private String level;
    private String type;
    private int levelTime;
    private int smallBlind;
    private int bigBlind;
    private int anteChips;
    private int rankIdx;
    private String ticketName;
    private int ticketNum;
    private int integral;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getLevelTime() {
        return levelTime;
    }

    public void setLevelTime(int levelTime) {
        this.levelTime = levelTime;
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

    public int getRankIdx() {
        return rankIdx;
    }

    public void setRankIdx(int rankIdx) {
        this.rankIdx = rankIdx;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
