/*
 * Holds the logged-in member's profile and token, and can be passed between Android components as
 * a Parcelable. writeToParcel writes the thirteen fields in one fixed sequence. The protected
 * Parcel constructor reads them back in that same sequence, and CREATOR lets the platform call
 * that constructor and build arrays. Adding, removing or reordering a field means changing both
 * methods in step, or every later field is read from the wrong position.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in member as the login calls return it. Parcelled with LoginData; writeToParcel
 * and the Parcel constructor keep the same field order.
 */
public class MemberDto implements Parcelable {

    private int id;
    private String tel;
    /**
     * token is written into every parcel along with the other fields, so any parcel copy of this
     * object carries it too.
     */
    private String token;
    private String name;
    private String idCard;
    private String logo;
    private String certificationLogo;
    /**
     * rewardIntegral and rechargeIntegral are Strings, so they must be parsed before arithmetic. A
     * null value survives the parcel round trip because writeString and readString accept null.
     */
    private String rewardIntegral;
    private String rechargeIntegral;
    private int certificationStatus;
    private int userType;
    /**
     * The getter is getIsLogoModify, so tools following the JavaBeans naming rule see the property
     * as isLogoModify.
     */
    private boolean isLogoModify;
    private String jpushCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCertificationLogo() {
        return certificationLogo;
    }

    public void setCertificationLogo(String certificationLogo) {
        this.certificationLogo = certificationLogo;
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

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean getIsLogoModify() {
        return isLogoModify;
    }

    public void setIsLogoModify(boolean isLogoModify) {
        this.isLogoModify = isLogoModify;
    }

    public String getJpushCode() {
        return jpushCode;
    }

    public void setJpushCode(String jpushCode) {
        this.jpushCode = jpushCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another special object
        // needing a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout, and each must match the read at the same
        // position in the Parcel constructor. For example, tel is the first String after the int
        // id on both sides.
        dest.writeInt(this.id);
        dest.writeString(this.tel);
        dest.writeString(this.token);
        dest.writeString(this.name);
        dest.writeString(this.idCard);
        dest.writeString(this.logo);
        dest.writeString(this.certificationLogo);
        dest.writeString(this.rewardIntegral);
        dest.writeString(this.rechargeIntegral);
        dest.writeInt(this.certificationStatus);
        dest.writeInt(this.userType);
        // The flag is written as one byte, 1 for true and 0 for false, which the != 0 test on read
        // turns back into the boolean.
        dest.writeByte(this.isLogoModify ? (byte) 1 : (byte) 0);
        dest.writeString(this.jpushCode);
    }

    /**
     * Leaves every field at its default (0, null or false) until the setters run.
     */
    public MemberDto() {
    }

    /**
     * Reads must follow the write order exactly, because a Parcel has no field names and only
     * position tells the values apart.
     */
    protected MemberDto(Parcel in) {
        this.id = in.readInt();
        this.tel = in.readString();
        this.token = in.readString();
        this.name = in.readString();
        this.idCard = in.readString();
        this.logo = in.readString();
        this.certificationLogo = in.readString();
        this.rewardIntegral = in.readString();
        this.rechargeIntegral = in.readString();
        this.certificationStatus = in.readInt();
        this.userType = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true comes back as true and 0 as
        // false.
        this.isLogoModify = in.readByte() != 0;
        this.jpushCode = in.readString();
    }

    /**
     * The platform looks up this static field by the name CREATOR to rebuild MemberDto objects.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<MemberDto> CREATOR = new Creator<MemberDto>() {
        @Override
        public MemberDto createFromParcel(Parcel source) {
            return new MemberDto(source);
        }

        @Override
        public MemberDto[] newArray(int size) {
            return new MemberDto[size];
        }
    };
}
