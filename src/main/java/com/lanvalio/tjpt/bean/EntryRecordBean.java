/*
 * Holds one page of competition entry rows in a list, and each DataBean only stores what it is
 * given. The list is null until setList runs, and getList returns that same list.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of the member's competition entries.
 */
public class EntryRecordBean {

    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * cstatus is "sign_up", "wait", "processing" or "over".
     */
    public static class DataBean {

        private String competitionId;
        private String title;
        private String startDate;
        /**
         * reward is plain text here, and nothing in this class parses or checks it.
         */
        private String reward;
        /**
         * cstatus stays a String with no enum or check behind it, so code that branches on it must
         * match the exact spelling, including case.
         */
        private String cstatus;
        /**
         * rankInd and signUpTimes are ints defaulting to 0, so a row with no rank sent cannot be
         * told apart from a rank of 0 by these fields alone.
         */
        private int rankInd;
        private int signUpTimes;

        public String getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(String competitionId) {
            this.competitionId = competitionId;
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

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getCstatus() {
            return cstatus;
        }

        public void setCstatus(String cstatus) {
            this.cstatus = cstatus;
        }

        public int getRankInd() {
            return rankInd;
        }

        public void setRankInd(int rankInd) {
            this.rankInd = rankInd;
        }

        public int getSignUpTimes() {
            return signUpTimes;
        }

        public void setSignUpTimes(int signUpTimes) {
            this.signUpTimes = signUpTimes;
        }
    }
}
