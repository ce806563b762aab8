/*
 * Holds a service phone number, a service QR code string and a list of recharge packages. Each
 * package is a DataBean with an int id and its prices, texts and image addresses as Strings. The
 * outer class only keeps the list reference it is given, so a null or empty list comes back
 * unchanged from the getter.
 */
package com.lanvalio.tjpt.bean;

import java.util.List;

public class RechargeSetMealBean {

    private String serviceTel;
    private String serviceQRCode;
    /**
     * May be null until set; callers iterating it need a null check.
     */
    private List<DataBean> setMealList;

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getServiceQRCode() {
        return serviceQRCode;
    }

    public void setServiceQRCode(String serviceQRCode) {
        this.serviceQRCode = serviceQRCode;
    }

    public List<DataBean> getSetMealList() {
        return setMealList;
    }

    public void setSetMealList(List<DataBean> setMealList) {
        this.setMealList = setMealList;
    }

    public static class DataBean {
        private int id;
        /**
         * price and voucherPrice are Strings with no parsing here, so any arithmetic on them
         * requires converting them first.
         */
        private String price;
        private String remark;
        private String title;
        private String cover;
        private String voucherPrice;
        private String bgPic;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVoucherPrice() {
            return voucherPrice;
        }

        public void setVoucherPrice(String voucherPrice) {
            this.voucherPrice = voucherPrice;
        }

        public String getBgPic() {
            return bgPic;
        }

        public void setBgPic(String bgPic) {
            this.bgPic = bgPic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Spelled getprice with a lower-case p, so calls must use that exact name even though the
         * setter is setPrice.
         */
        public String getprice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
