/*
 * Holds one member's profile as plain fields. Each field is read and written through a matching
 * getter and setter that store and return the value unchanged, with no checks or conversion.
 * Fields never set keep Java defaults: null for the objects and the Boolean, and 0 for gender. The
 * nested dealer object is kept by reference, so a change made through the returned object is seen
 * by every holder of this profile.
 */
package com.lanvalio.tjpt.bean;

/**
 * The member's profile; gender 1 is male. isAttend stays null until the server sends it.
 */
public class MineData {

    private String id;
    private String token;
    private String tel;
    private String logo;
    private String nickName;
    private String name;
    private String idCard;
    /**
     * Primitive int, so a profile whose gender was never set reads as 0 rather than null, and a
     * missing value cannot be told apart from a real 0.
     */
    private int gender;
    private String certificationLogo;
    private String guaName;
    private String guaTel;
    /**
     * A Boolean wrapper rather than boolean, so it can be null. Code that unboxes isAttend()
     * directly, as in an if test, throws NullPointerException when it is null.
     */
    private Boolean isAttend;
    private DealderDtoBean dealerDto;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCertificationLogo() {
        return certificationLogo;
    }

    public void setCertificationLogo(String certificationLogo) {
        this.certificationLogo = certificationLogo;
    }

    public String getGuaName() {
        return guaName;
    }

    public void setGuaName(String guaName) {
        this.guaName = guaName;
    }

    public String getGuaTel() {
        return guaTel;
    }

    public void setGuaTel(String guaTel) {
        this.guaTel = guaTel;
    }

    public Boolean isAttend() {
        return isAttend;
    }

    public void setAttend(Boolean attend) {
        this.isAttend = attend;
    }

    public DealderDtoBean getDealerDto() {
        return dealerDto;
    }

    public void setDealerDto(DealderDtoBean dealerDto) {
        this.dealerDto = dealerDto;
    }
}
