/*
 * Holds one sign-in record as plain mutable state: an integer sign type, the member and promotion
 * objects it concerns, a QR code string with its color, a tag, and four boolean flags. Each field
 * is read and written only through its getter and setter, which store or return the value with no
 * checks, so nulls pass through and every flag starts as false.
 */
package com.lanvalio.tjpt.bean;

public class offlineSignData {
    private int signType;
    private MemberDto memberCFDto;
    private PromotionBean promotion;
    private String qrCode;
    private boolean isGetSeat;
    private boolean isSignUp;
    private String tag;
    private String qrCodeColor;
    private boolean isPrint;

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public MemberDto getMemberCFDto() {
        return memberCFDto;
    }

    public void setMemberCFDto(MemberDto memberCFDto) {
        this.memberCFDto = memberCFDto;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    /**
     * The getters for isSignUp and isGetSeat keep a "getIs" prefix, while isPrint and isSign use
     * the "is" form, so bean-style introspection derives different property names from the two
     * patterns.
     */
    public boolean getIsSignUp() {
        return isSignUp;
    }

    public void setIsSignUp(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public boolean getIsGetSeat() {
        return isGetSeat;
    }

    public void setIsGetSeat(boolean isGetSeat) {
        this.isGetSeat = isGetSeat;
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

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    /**
     * isSign is declared after the other accessors but is an ordinary field like the rest.
     */
    private boolean isSign;

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
