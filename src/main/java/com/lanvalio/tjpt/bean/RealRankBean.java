/*
 * Holds one page of ranking rows, held in the nested Databean type, together with a total count.
 * Every value is a plain field behind a getter and setter that store and return it unchanged.
 * Nothing here ties total to the size of the list, so a pager can compare the two itself.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of a competition's player ranking and the total number of players.
 */
public class RealRankBean {

    /**
     * Kept by reference and null until set, so callers check it before iterating.
     */
    private List<Databean> list;
    private int total;

    public List<Databean> getList() {
        return list;
    }

    public void setList(List<Databean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class Databean {

        private String name;
        private String province;
        private String city;
        /**
         * chips and signUpTimes are int and read 0 when unset, while huntsChips is kept as text
         * and needs parsing before any arithmetic.
         */
        private int chips;
        private int signUpTimes;
        private String huntsChips;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getChips() {
            return chips;
        }

        public void setChips(int chips) {
            this.chips = chips;
        }

        public int getSignUpTimes() {
            return signUpTimes;
        }

        public void setSignUpTimes(int signUpTimes) {
            this.signUpTimes = signUpTimes;
        }

        public String getHuntsChips() {
            return huntsChips;
        }

        public void setHuntsChips(String huntsChips) {
            this.huntsChips = huntsChips;
        }
    }
}
