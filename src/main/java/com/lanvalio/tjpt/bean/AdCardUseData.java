/*
 * Plain data holder for one page of offers. Each offer is a DataBean whose values, prices
 * included, are kept as strings with no parsing or checks.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

/**
 * One page of the voucher-shop offers (content).
 */
public class AdCardUseData {

    /**
     * No default list is created, so this is null until setContent is called.
     */
    private List<DataBean> content;

    public List<DataBean> getContent() {
        return content;
    }

    public void setContent(List<DataBean> content) {
        this.content = content;
    }

    /**
     * One offer; tag is a comma-separated list, bgPic a path appended to appKey.
     */
    public static class DataBean {

        /**
         * id is the only field here with no setter.
         */
        private String id;
        private String name;
        private String title;
        private String description;
        private String bgPic;
        /**
         * The raw string is stored as is; splitting it into tags is left to whoever reads it.
         */
        private String tag;
        /**
         * price, chitPrice and chitAmount are text, so any arithmetic needs parsing first, and a
         * null or non-numeric value will not parse.
         */
        private String price;
        private String chitPrice;
        private String chitAmount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBgPic() {
            return bgPic;
        }

        public void setBgPic(String bgPic) {
            this.bgPic = bgPic;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChitPrice() {
            return chitPrice;
        }

        public void setChitPrice(String chitPrice) {
            this.chitPrice = chitPrice;
        }

        public String getChitAmount() {
            return chitAmount;
        }

        public void setChitAmount(String chitAmount) {
            this.chitAmount = chitAmount;
        }
    }
}
