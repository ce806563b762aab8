/*
 * Groups three player entries, firstBlood, maxBrand and maxWin. Each is a small nested holder of
 * chips, logo, two texas identifiers and a name, and the outer class only stores and returns them.
 * Unlike several beans next to it, it does not implement Parcelable. Each of the three nested
 * getName methods turns a null name into an empty string, while every other getter returns its
 * field unchanged.
 */
package com.lanvalio.tjpt.bean;

public class GoodFightBean {

    /**
     * Each entry stays null until its setter runs, and its getter then returns null. Callers check
     * before reading chips or names.
     */
    private FirstBloodBean firstBlood;
    private MaxBrandBean maxBrand;
    private MaxWinBean maxWin;

    public FirstBloodBean getFirstBlood() {
        return firstBlood;
    }

    public void setFirstBlood(FirstBloodBean firstBlood) {
        this.firstBlood = firstBlood;
    }

    public MaxBrandBean getMaxBrand() {
        return maxBrand;
    }

    public void setMaxBrand(MaxBrandBean maxBrand) {
        this.maxBrand = maxBrand;
    }

    public MaxWinBean getMaxWin() {
        return maxWin;
    }

    public void setMaxWin(MaxWinBean maxWin) {
        this.maxWin = maxWin;
    }

    public static class FirstBloodBean {

        /**
         * chips is a double here, so fractional amounts are kept as given.
         */
        private double chips;
        private String logo;
        /**
         * texasId and texasIdx are two independent Strings; nothing here links or checks one
         * against the other.
         */
        private String texasId;
        private String texasIdx;
        private String name;

        public double getChips() {
            return chips;
        }

        public void setChips(double chips) {
            this.chips = chips;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTexasId() {
            return texasId;
        }

        public void setTexasId(String texasId) {
            this.texasId = texasId;
        }

        public String getTexasIdx() {
            return texasIdx;
        }

        public void setTexasIdx(String texasIdx) {
            this.texasIdx = texasIdx;
        }

        /**
         * Returns "" rather than null, so the name can be used without a null check: setName(null)
         * followed by getName() yields "".
         */
        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same fields as FirstBloodBean in a different declaration order; it is still a distinct type,
     * so values are not assignable between the two.
     */
    public static class MaxBrandBean {

        private String name;
        private double chips;
        private String logo;
        private String texasId;
        private String texasIdx;

        /**
         * Maps null to "" exactly as FirstBloodBean does.
         */
        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getChips() {
            return chips;
        }

        public void setChips(double chips) {
            this.chips = chips;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTexasId() {
            return texasId;
        }

        public void setTexasId(String texasId) {
            this.texasId = texasId;
        }

        public String getTexasIdx() {
            return texasIdx;
        }

        public void setTexasIdx(String texasIdx) {
            this.texasIdx = texasIdx;
        }
    }

    /**
     * Third copy of the same shape, kept as its own type for the maxWin entry.
     */
    public static class MaxWinBean {

        private String name;
        private double chips;
        private String logo;
        private String texasId;
        private String texasIdx;

        /**
         * Null becomes "" here too, so all three entries behave alike for names.
         */
        public String getName() {
            return name != null ? name : "";
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getChips() {
            return chips;
        }

        public void setChips(double chips) {
            this.chips = chips;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTexasId() {
            return texasId;
        }

        public void setTexasId(String texasId) {
            this.texasId = texasId;
        }

        public String getTexasIdx() {
            return texasIdx;
        }

        public void setTexasIdx(String texasIdx) {
            this.texasIdx = texasIdx;
        }
    }
}
