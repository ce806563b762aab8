/*
 * Holds a set of mostly text settings: verCode, serviceTel, rule and disclaimer texts, image and
 * file strings, roll start and end times, and a few counts. Every field is a String except
 * showTime and chitUseDays, which are ints defaulting to 0. The class only stores values through
 * setters and returns them from getters, with no parsing, validation or derivation.
 */
package com.lanvalio.tjpt.bean;

public class SystemData {

    /**
     * Every String field defaults to null, so a getter returns null for any field whose setter was
     * never called.
     */
    private String verCode;
    private String serviceTel;
    /**
     * disclaimer, content and the other long texts are stored whole; nothing here truncates or
     * formats them.
     */
    private String disclaimer;
    private String content;
    /**
     * The spelling competetion is shared by the field and both of its accessors, so a rename must
     * change all three together.
     */
    private String competetionRules;
    private String aboutMoli;


    private String serviceQRCode;
    /**
     * bgImage, imageUrl, serviceQRCode and fileUrl are plain Strings; nothing here checks their
     * format or loads them.
     */
    private String bgImage;
    private String imageUrl;
    private int showTime;

    private String offlineStatement;//线下打赏协议
    private String offlineUndertaking;//线下担保承诺书

    /**
     * The four roll times are Strings, not parsed times, so any comparison of the day and daytime
     * windows has to parse them first.
     */
    private String rollDayStartTime; //轮播图天开始时间
    private String rollDayEndTime;   //轮播图天结束时间
    private String rollHourStartTime; //轮播图白天开始时间
    private String rollHourEndTime;   //轮播图白天结束时间

    /**
     * appRollTitles is a single String rather than a list, so splitting it into separate titles is
     * not done here.
     */
    private String appRollTitles;
    private String fileUrl;

    private String benefitRules;//权益规则
    private String benefitDisclaimer;//权益免责声明
    /**
     * chitUseDays is an int like showTime; neither carries a unit in the code, and both are
     * returned exactly as set.
     */
    private int chitUseDays;
    private String exchangeContent;
    private String rechargeContent;
    /**
     * albumPath is a String like the rest, and its accessors are the first ones in the class.
     */
    private String albumPath;

    /**
     * Accessors for the later fields come first, and the setter and getter order varies across the
     * class, which has no effect on behavior.
     */
    public String getAlbumPath() {
        return albumPath;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public String getRechargeContent() {
        return rechargeContent;
    }

    public void setRechargeContent(String rechargeContent) {
        this.rechargeContent = rechargeContent;
    }

    public String getExchangeContent() {
        return exchangeContent;
    }

    public void setExchangeContent(String exchangeContent) {
        this.exchangeContent = exchangeContent;
    }

    public int getChitUseDays() {
        return chitUseDays;
    }

    public void setChitUseDays(int chitUseDays) {
        this.chitUseDays = chitUseDays;
    }

    public String getBenefitDisclaimer() {
        return benefitDisclaimer;
    }

    public void setBenefitDisclaimer(String benefitDisclaimer) {
        this.benefitDisclaimer = benefitDisclaimer;
    }

    public String getBenefitRules() {
        return benefitRules;
    }

    public void setBenefitRules(String benefitRules) {
        this.benefitRules = benefitRules;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getServiceQRCode() {
        return serviceQRCode;
    }

    public void setServiceQRCode(String serviceQRCode) {
        this.serviceQRCode = serviceQRCode;
    }

    public void setAboutMoli(String aboutMoli) {
        this.aboutMoli = aboutMoli;
    }

    public String getAboutMoli() {
        return aboutMoli;
    }

    public void setCompetetionRules(String competetionRules) {
        this.competetionRules = competetionRules;
    }

    public String getCompetetionRules() {
        return competetionRules;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public String getOfflineStatement() {
        return offlineStatement;
    }

    public void setOfflineStatement(String offlineStatement) {
        this.offlineStatement = offlineStatement;
    }

    public String getOfflineUndertaking() {
        return offlineUndertaking;
    }

    public void setOfflineUndertaking(String offlineUndertaking) {
        this.offlineUndertaking = offlineUndertaking;
    }

    public String getAppRollTitles() {
        return appRollTitles;
    }

    public void setAppRollTitles(String appRollTitles) {
        this.appRollTitles = appRollTitles;
    }

    public String getRollDayStartTime() {
        return rollDayStartTime;
    }

    public void setRollDayStartTime(String rollDayStartTime) {
        this.rollDayStartTime = rollDayStartTime;
    }

    public String getRollDayEndTime() {
        return rollDayEndTime;
    }

    public void setRollDayEndTime(String rollDayEndTime) {
        this.rollDayEndTime = rollDayEndTime;
    }

    public String getRollHourStartTime() {
        return rollHourStartTime;
    }

    public void setRollHourStartTime(String rollHourStartTime) {
        this.rollHourStartTime = rollHourStartTime;
    }

    public String getRollHourEndTime() {
        return rollHourEndTime;
    }

    public void setRollHourEndTime(String rollHourEndTime) {
        this.rollHourEndTime = rollHourEndTime;
    }
}
