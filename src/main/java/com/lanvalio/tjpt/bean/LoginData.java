package com.lanvalio.tjpt.bean;

public class LoginData {

    private String memberId;
    private MemberDto memberDto;
    private String uuid;
    private String verifyToken;
    /**
     * The wrapper Boolean can be null when no value was set. Unboxing getCertification() straight
     * into a boolean would then throw a NullPointerException.
     */
    private Boolean isCertification;

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Boolean getCertification() {
        return isCertification;
    }

    public void setCertification(Boolean certification) {
        isCertification = certification;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public MemberDto getMemberDto() {
        return memberDto;
    }

    public void setMemberDto(MemberDto memberDto) {
        this.memberDto = memberDto;
    }

}
