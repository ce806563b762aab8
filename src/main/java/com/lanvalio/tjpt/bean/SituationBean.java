/*
 * Holds a set of figures: countdown, blind levels, entry and reentry limits, chip sizes,
 * participant counts, rewards, start date, status and title. It has no logic. Each field is set
 * and read through its own accessor, and no field depends on another. Counts and chip sizes are
 * ints defaulting to 0 and countDown is a long, while blinds, rewards, dates and status are
 * Strings that stay null until set.
 */
package com.lanvalio.tjpt.bean;

public class SituationBean {

    /**
     * This is the only long field, so it can hold values past the int limit of 2,147,483,647 that
     * binds the other numeric fields.
     */
    private long countDown;
    /**
     * currentBlind and nextBlind are plain Strings, so no separate numeric small or big blind
     * values are kept here.
     */
    private String currentBlind;
    private int entryDelay;
    private String entryFree;
    private String id;
    private int initialChip;
    private int intermission;
    private int keepTime;
    private int level;
    /**
     * maxChip, minChip and avgChip are stored separately; avgChip is not computed from the other
     * two or from participantCount.
     */
    private int maxChip;
    private int minChip;
    private String nextBlind;
    /**
     * participantCount is an int while participantNum is a String; they are separate fields, and
     * setting one never updates the other.
     */
    private int participantCount;
    private String participantNum;
    private int peoplesLimit;
    /**
     * reentry and reentryLimit are independent ints; nothing here compares them, so a count above
     * the limit is stored as given.
     */
    private int reentry;
    private int reentryLimit;
    private String rewardNum;
    /**
     * Kept as a String, unlike the Long startDate in SignData, so it is not parsed or compared as
     * a number here.
     */
    private String startDate;
    private String status;
    private String title;
    private String totalReward;
    private int avgChip;

    public int getAvgChip() {
        return avgChip;
    }

    public void setAvgChip(int avgChip) {
        this.avgChip = avgChip;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getCurrentBlind() {
        return currentBlind;
    }

    public void setCurrentBlind(String currentBlind) {
        this.currentBlind = currentBlind;
    }

    public int getEntryDelay() {
        return entryDelay;
    }

    public void setEntryDelay(int entryDelay) {
        this.entryDelay = entryDelay;
    }

    public String getEntryFree() {
        return entryFree;
    }

    public void setEntryFree(String entryFree) {
        this.entryFree = entryFree;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInitialChip() {
        return initialChip;
    }

    public void setInitialChip(int initialChip) {
        this.initialChip = initialChip;
    }

    public int getIntermission() {
        return intermission;
    }

    public void setIntermission(int intermission) {
        this.intermission = intermission;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMaxChip() {
        return maxChip;
    }

    public void setMaxChip(int maxChip) {
        this.maxChip = maxChip;
    }

    public int getMinChip() {
        return minChip;
    }

    public void setMinChip(int minChip) {
        this.minChip = minChip;
    }

    public String getNextBlind() {
        return nextBlind;
    }

    public void setNextBlind(String nextBlind) {
        this.nextBlind = nextBlind;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public String getParticipantNum() {
        return participantNum;
    }

    public void setParticipantNum(String participantNum) {
        this.participantNum = participantNum;
    }

    public int getPeoplesLimit() {
        return peoplesLimit;
    }

    public void setPeoplesLimit(int peoplesLimit) {
        this.peoplesLimit = peoplesLimit;
    }

    public int getReentry() {
        return reentry;
    }

    public void setReentry(int reentry) {
        this.reentry = reentry;
    }

    public int getReentryLimit() {
        return reentryLimit;
    }

    public void setReentryLimit(int reentryLimit) {
        this.reentryLimit = reentryLimit;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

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

    public String getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(String totalReward) {
        this.totalReward = totalReward;
    }
}
