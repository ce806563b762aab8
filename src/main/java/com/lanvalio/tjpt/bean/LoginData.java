/*
 * Holds a member id, a nested MemberDto, a uuid, a verify token and a certification flag, and
 * flattens them all through Parcelable. writeToParcel hands memberDto to writeParcelable, so
 * MemberDto is parcelled by its own code and must itself be Parcelable. A null memberDto comes
 * back as null.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled when SettingPersonActivity is started with it; writeToParcel and the Parcel
 * constructor keep the same field order.
 */
public class LoginData implements Parcelable {

    private String memberId;
    private MemberDto memberDto;
    private String uuid;
    private String verifyToken;
    /**
     * A boxed Boolean, so it has three states: true, false and null for never set. writeValue and
     * readValue carry the null across, which a primitive write could not.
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

    /**
     * Returns the boxed value; assigning it to a primitive boolean throws NullPointerException
     * when it was never set.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeParcelable(this.memberDto, flags);
        dest.writeString(this.uuid);
        dest.writeString(this.verifyToken);
        // writeValue stores a type tag before the value, which is why the read side gets back an
        // Object and must cast it.
        dest.writeValue(this.isCertification);
    }

    public LoginData() {
    }

    protected LoginData(Parcel in) {
        this.memberId = in.readString();
        this.memberDto = in.readParcelable(MemberDto.class.getClassLoader());
        this.uuid = in.readString();
        this.verifyToken = in.readString();
        // The cast is needed because readValue returns Object. It holds because only a Boolean or
        // null was written at this position.
        this.isCertification = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel source) {
            return new LoginData(source);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

}
