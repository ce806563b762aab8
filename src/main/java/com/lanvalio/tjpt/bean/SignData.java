/*
 * Holds state read as one unit: timing values, a sign type, an ownership flag, ticket counts and
 * values, two chip totals, and four nested ticket records. The nested records are public fields
 * with matching getters and setters, so they can be reached either way. The time values are boxed
 * Longs that stay null until set, while the int and boolean fields default to 0 and false.
 */
package com.lanvalio.tjpt.bean;

public class SignData {

    /**
     * Boxed Long, so null means not set; unboxing it into a long without a check throws
     * NullPointerException.
     */
    private Long curTime;
    private Long startDate;
    private int signType;
    /**
     * Read through getIsOwn and written through setIsOwn; there is no isOwn() accessor.
     */
    private boolean isOwn;
    private int cocos;
    /**
     * The three ticket ints and the two chip ints below default to 0, so an unset count and a real
     * zero look the same.
     */
    private int ownTicketNum;
    private int signTicketNum;
    private int signTicketValue;
    private int rewardIntegral;//打赏筹码
    private int rechargeIntegral;//充值筹码
    /**
     * These four are public as well as having accessors, so direct assignment skips the setters;
     * each stays null until assigned.
     */
    public merberData memberTicket;
    public titkecData ticket;
    public mergeTicketActionData mergeTicketAction;
    public qualiTicketData qualiTicket;

    public int getOwnTicketNum() {
        return ownTicketNum;
    }

    public void setOwnTicketNum(int ownTicketNum) {
        this.ownTicketNum = ownTicketNum;
    }

    public int getSignTicketNum() {
        return signTicketNum;
    }

    public void setSignTicketNum(int signTicketNum) {
        this.signTicketNum = signTicketNum;
    }

    public int getSignTicketValue() {
        return signTicketValue;
    }

    public void setSignTicketValue(int signTicketValue) {
        this.signTicketValue = signTicketValue;
    }

    public int getRewardIntegral() {
        return rewardIntegral;
    }

    public void setRewardIntegral(int rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    public int getRechargeIntegral() {
        return rechargeIntegral;
    }

    public void setRechargeIntegral(int rechargeIntegral) {
        this.rechargeIntegral = rechargeIntegral;
    }

    public boolean getIsOwn() {
        return isOwn;
    }

    /**
     * The parameter is named own, so the field is assigned without a this qualifier.
     */
    public void setIsOwn(boolean own) {
        isOwn = own;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getCurTime() {
        return curTime;
    }

    public void setCurTime(Long curTime) {
        this.curTime = curTime;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getCocos() {
        return cocos;
    }

    public void setCocos(int cocos) {
        this.cocos = cocos;
    }

    public merberData getMemberTicket() {
        return memberTicket;
    }

    public void setMemberTicket(merberData memberTicket) {
        this.memberTicket = memberTicket;
    }

    public titkecData getTicket() {
        return ticket;
    }

    public void setTicket(titkecData ticket) {
        this.ticket = ticket;
    }

    public mergeTicketActionData getMergeTicketAction() {
        return mergeTicketAction;
    }

    public void setMergeTicketAction(mergeTicketActionData mergeTicketAction) {
        this.mergeTicketAction = mergeTicketAction;
    }

    public qualiTicketData getQualiTicket() {
        return qualiTicket;
    }

    public void setQualiTicket(qualiTicketData qualiTicket) {
        this.qualiTicket = qualiTicket;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing SignData instance, as in
     * signData.new merberData(). It pairs a name with a count.
     */
    public class merberData {

        private String name;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Also a non-static inner class. It holds an int value plus a String passManual and a String
     * id, and both Strings are null until set.
     */
    public class titkecData {


        private int value;
        private String passManual;
        private String id;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getPassManual() {
            return passManual;
        }

        public void setPassManual(String passManual) {
            this.passManual = passManual;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Non-static inner class holding a from-ticket's id, value, count and name along with its own
     * id; the ints default to 0 and the Strings to null.
     */
    public class mergeTicketActionData {

        private String fromTicketId;
        private int fromTicketValue;
        private String id;
        private int fromTicketNum;
        private String fromTicketName;

        public String getFromTicketId() {
            return fromTicketId;
        }

        public void setFromTicketId(String fromTicketId) {
            this.fromTicketId = fromTicketId;
        }

        public int getFromTicketValue() {
            return fromTicketValue;
        }

        public void setFromTicketValue(int fromTicketValue) {
            this.fromTicketValue = fromTicketValue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getFromTicketNum() {
            return fromTicketNum;
        }

        public void setFromTicketNum(int fromTicketNum) {
            this.fromTicketNum = fromTicketNum;
        }

        public String getFromTicketName() {
            return fromTicketName;
        }

        public void setFromTicketName(String fromTicketName) {
            this.fromTicketName = fromTicketName;
        }
    }

    /**
     * Non-static inner class that combines the name and num of merberData with the value and id of
     * titkecData, without passManual.
     */
    public class qualiTicketData {

        private String id;
        private String name;
        private int value;
        private int num;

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

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
