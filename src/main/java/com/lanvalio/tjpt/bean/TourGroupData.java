/*
 * Groups competitions under one date string: the outer object pairs the date with a list of nested
 * DataBean entries, each describing one competition. Every field is a plain value behind a getter
 * and setter that store and return it unchanged, so timing, colour and status checks are left to
 * callers. The list is kept by reference and is null until set.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * The competitions of one day.
 */
public class TourGroupData {

    private String date;
    /**
     * A day whose list was never set returns null rather than an empty list, so callers check for
     * null before iterating.
     */
    private List<DataBean> competitionDtoList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DataBean> getCompetitionDtoList() {
        return competitionDtoList;
    }

    public void setCompetitionDtoList(List<DataBean> competitionDtoList) {
        this.competitionDtoList = competitionDtoList;
    }

    /**
     * One competition; qrCodeColor is "#rrggbb", endSignTime seconds after startTime.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String name;
        private String hour;
        private String tag;
        /**
         * Kept as text, so it must be turned into a colour int, for example with Color.parseColor,
         * which throws IllegalArgumentException on an unknown colour string.
         */
        private String qrCodeColor;
        private String cover;
        /**
         * status and cmStatus are two separate strings, and nothing here keeps them consistent;
         * either may be null.
         */
        private String status;
        private String cmStatus;
        /**
         * curTime and startTime are strings while endSignTime is a long, so any sign-up deadline
         * check must parse the strings first.
         */
        private String curTime;
        private String startTime;
        private String signUpType;
        /**
         * The three counts are int and read 0 when unset, so a competition sent without them shows
         * no sign-ups, no remaining players and no tickets.
         */
        private int remainderPeoples;
        private int signUpPeoples;
        private int ticketNum;
        /**
         * A long, so arithmetic on it, such as multiplying by 1000 to turn seconds into
         * milliseconds, stays in long and does not wrap past 2,147,483,647 as an int would.
         */
        private long endSignTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getQrCodeColor() {
            return qrCodeColor;
        }

        public void setQrCodeColor(String qrCodeColor) {
            this.qrCodeColor = qrCodeColor;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCmStatus() {
            return cmStatus;
        }

        public void setCmStatus(String cmStatus) {
            this.cmStatus = cmStatus;
        }

        public String getCurTime() {
            return curTime;
        }

        public void setCurTime(String curTime) {
            this.curTime = curTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getSignUpType() {
            return signUpType;
        }

        public void setSignUpType(String signUpType) {
            this.signUpType = signUpType;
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

        public int getTicketNum() {
            return ticketNum;
        }

        public void setTicketNum(int ticketNum) {
            this.ticketNum = ticketNum;
        }

        public long getEndSignTime() {
            return endSignTime;
        }

        public void setEndSignTime(long endSignTime) {
            this.endSignTime = endSignTime;
        }
    }
}
