/*
 * Holds one offline registration entry. Counts, limits, chip and blind settings are ints; dates,
 * statuses, names, cover, remark and id are Strings. Every field has a plain getter and setter
 * with no validation or conversion. It keeps no derived values, so nothing here ties
 * signUpPeoples, signUpPeoplesLimit and remainderPeoples together; any agreement between them
 * comes from whatever set them. Unset ints read 0 and unset Strings read null, so a caller cannot
 * tell a real zero from a missing value.
 */
package com.lanvalio.tjpt.bean;

public class OffLineRegData {

    private int startPeopleNum;
    /**
     * Kept as a String; no date parsing or format check happens here, so curDate and startDate
     * carry whatever text the setter received.
     */
    private String curDate;
    /**
     * status and cmStatus are two separate Strings, and neither is checked against a fixed set of
     * values here.
     */
    private String status;
    private String cover;
    private String cmStatus;
    private String signUpType;
    /**
     * Stored apart from signUpPeoples. A limit of 0 and an unset limit look the same.
     */
    private int signUpPeoplesLimit;
    private int value;
    private int delaySignUpBlindLevel;
    /**
     * An int rather than a boolean, so any integer is stored as given and readers decide which
     * values count.
     */
    private int riseBlindFlag;
    private int signUpIntegral;
    private int ticketNum;
    private int blindKeepTime;
    private int initialChip;
    private String remark;
    private String name;
    /**
     * id is a String here, unlike the int id in RechargeSetMealBean.DataBean, so ids from the two
     * are not directly comparable.
     */
    private String id;
    /**
     * Not computed from the limit and the sign-up count; it is only what was set.
     */
    private int remainderPeoples;
    private int signUpPeoples;
    private String title;
    private String startDate;

    public int getStartPeopleNum() {
        return startPeopleNum;
    }

    public void setStartPeopleNum(int startPeopleNum) {
        this.startPeopleNum = startPeopleNum;
    }

    public String getCurDate() {
        return curDate;
    }

    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCmStatus() {
        return cmStatus;
    }

    public void setCmStatus(String cmStatus) {
        this.cmStatus = cmStatus;
    }

    public String getSignUpType() {
        return signUpType;
    }

    public void setSignUpType(String signUpType) {
        this.signUpType = signUpType;
    }

    public int getSignUpPeoplesLimit() {
        return signUpPeoplesLimit;
    }

    public void setSignUpPeoplesLimit(int signUpPeoplesLimit) {
        this.signUpPeoplesLimit = signUpPeoplesLimit;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getDelaySignUpBlindLevel() {
        return delaySignUpBlindLevel;
    }

    public void setDelaySignUpBlindLevel(int delaySignUpBlindLevel) {
        this.delaySignUpBlindLevel = delaySignUpBlindLevel;
    }

    public int getRiseBlindFlag() {
        return riseBlindFlag;
    }

    public void setRiseBlindFlag(int riseBlindFlag) {
        this.riseBlindFlag = riseBlindFlag;
    }

    public int getSignUpIntegral() {
        return signUpIntegral;
    }

    public void setSignUpIntegral(int signUpIntegral) {
        this.signUpIntegral = signUpIntegral;
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getBlindKeepTime() {
        return blindKeepTime;
    }

    public void setBlindKeepTime(int blindKeepTime) {
        this.blindKeepTime = blindKeepTime;
    }

    public int getInitialChip() {
        return initialChip;
    }

    public void setInitialChip(int initialChip) {
        this.initialChip = initialChip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRemainderPeoples() {
        return remainderPeoples;
    }

    public void setRemainderPeoples(int remainderPeoples) {
        this.remainderPeoples = remainderPeoples;
    }

    public int getSignUpPeoples() {
        return signUpPeoples;
    }

    public void setSignUpPeoples(int signUpPeoples) {
        this.signUpPeoples = signUpPeoples;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
