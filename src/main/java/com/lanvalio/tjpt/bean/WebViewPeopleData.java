/*
 * Wraps a type string and a nested record of two people counts, signUpPeoples and
 * remainderPeoples, reached through getPeoples.
 */
package com.lanvalio.tjpt.bean;

public class WebViewPeopleData {

    private String type;
    private DataPeoplesBean peoples;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public DataPeoplesBean getPeoples() {
        return peoples;
    }

    public void setPeoples(DataPeoplesBean peoples) {
        this.peoples = peoples;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing WebViewPeopleData; the two counts
     * are independent ints defaulting to 0.
     */
    public class DataPeoplesBean {

        private int signUpPeoples;
        private int remainderPeoples;

        public int getSignUpPeoples() {
            return signUpPeoples;
        }

        public void setSignUpPeoples(int signUpPeoples) {
            this.signUpPeoples = signUpPeoples;
        }

        public int getRemainderPeoples() {
            return remainderPeoples;
        }

        public void setRemainderPeoples(int remainderPeoples) {
            this.remainderPeoples = remainderPeoples;
        }
    }
}
