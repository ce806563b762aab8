package com.lanvalio.tjpt.bean;

/**
 * Plain holder for one competition's details: name, title, place, type and remark, start date,
 * ticket, chip, rebuy and attendance counts, sign-up settings and several flags. id has a getter
 * but no setter; every other field has both. Nothing is validated or converted.
 */
public class CompeDetailData {

    private String id;
    private String name;
    private String place;
    /**
     * Kept as an unparsed String; no date format is checked here.
     */
    private String startDate;
    /**
     * The int counts default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int ticketNum;
    private boolean needLbs;
    private String title;
    private String remark;
    private String type;
    private int rebuyNum;
    private int initialChip;
    private int startPeopleNum;
    private int signUpPeoplesLimit;
    private boolean canBuyBenefit;
    private String signUpType;
    private int signUpIntegral;
    /**
     * Fields named isSignUp and isSort use accessors isSignUp/setSignUp and isSort/setSort, so
     * bean-style tools see the properties signUp and sort.
     */
    private boolean isSignUp;
    private boolean isSort;
    /**
     * A blind level kept as a String next to the int blindKeepTime; neither is converted or
     * range-checked here.
     */
    private String delaySignUpBlindLevel;
    private int blindKeepTime;

    public String getTitle() {

        return title;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public int getBlindKeepTime() {

        return blindKeepTime;
    }

    public void setBlindKeepTime(int blindKeepTime) {

        this.blindKeepTime = blindKeepTime;
    }

    public String getDelaySignUpBlindLevel() {

        return delaySignUpBlindLevel;
    }

    public void setDelaySignUpBlindLevel(String delaySignUpBlindLevel) {

        this.delaySignUpBlindLevel = delaySignUpBlindLevel;
    }

    public boolean isSort() {

        return isSort;
    }

    public void setSort(boolean sort) {

        isSort = sort;
    }

    public boolean isSignUp() {

        return isSignUp;
    }

    public void setSignUp(boolean signUp) {

        isSignUp = signUp;
    }

    public int getSignUpIntegral() {

        return signUpIntegral;
    }

    public void setSignUpIntegral(int signUpIntegral) {

        this.signUpIntegral = signUpIntegral;
    }

    public boolean isNeedLbs() {

        return needLbs;
    }

    public void setNeedLbs(boolean needLbs) {

        this.needLbs = needLbs;
    }

    public String getSignUpType() {

        return signUpType;
    }

    public void setSignUpType(String signUpType) {

        this.signUpType = signUpType;
    }

    public String getRemark() {

        return remark;
    }

    public void setRemark(String remark) {

        this.remark = remark;
    }

    public int getRebuyNum() {

        return rebuyNum;
    }

    public void setRebuyNum(int rebuyNum) {

        this.rebuyNum = rebuyNum;
    }

    public int getInitialChip() {

        return initialChip;
    }

    public void setInitialChip(int initialChip) {

        this.initialChip = initialChip;
    }

    public String getType() {

        return type;
    }

    public void setType(String type) {

        this.type = type;
    }

    public int getStartPeopleNum() {

        return startPeopleNum;
    }

    public void setStartPeopleNum(int startPeopleNum) {

        this.startPeopleNum = startPeopleNum;
    }

    public int getSignUpPeoplesLimit() {

        return signUpPeoplesLimit;
    }

    public void setSignUpPeoplesLimit(int signUpPeoplesLimit) {

        this.signUpPeoplesLimit = signUpPeoplesLimit;
    }

    public boolean isCanBuyBenefit() {

        return canBuyBenefit;
    }

    public void setCanBuyBenefit(boolean canBuyBenefit) {

        this.canBuyBenefit = canBuyBenefit;
    }

    public int getTicketNum() {

        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {

        this.ticketNum = ticketNum;
    }

    public String getName() {

        return name;
    }

    public void setName(String name) {

        this.name = name;
    }

    public String getPlace() {

        return place;
    }

    public void setPlace(String place) {

        this.place = place;
    }

    public String getStartDate() {

        return startDate;
    }

    public void setStartDate(String startDate) {

        this.startDate = startDate;
    }

    /**
     * Read-only through the shown accessors, since id has no setter.
     */
    public String getId() {
        return id;
    }

}
