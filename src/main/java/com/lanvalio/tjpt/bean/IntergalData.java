/*
 * Carries a logo URL, two integral amounts held as Strings and an unread count, with plain
 * accessors and no conversion.
 */
package com.lanvalio.tjpt.bean;

public class IntergalData {

    private String logoUrl;
    private String rewardIntegral;
    private String rechargeIntegral;
    /**
     * Defaults to 0 when never set, whereas the String fields default to null.
     */
    private int noReadNum;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getRewardIntegral() {
        return rewardIntegral;
    }

    public void setRewardIntegral(String rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }

    public String getRechargeIntegral() {
        return rechargeIntegral;
    }

    public void setRechargeIntegral(String rechargeIntegral) {
        this.rechargeIntegral = rechargeIntegral;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}
