/*
 * Wraps a single member id and makes it Parcelable. writeToParcel writes the one String and the
 * Parcel constructor reads it back, so a null id stays null.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterData implements Parcelable {

    private String memberId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
    }

    public RegisterData() {
    }

    protected RegisterData(Parcel in) {
        this.memberId = in.readString();
    }

    /**
     * Android looks up this field by name; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<RegisterData> CREATOR = new Creator<RegisterData>() {
        @Override
        public RegisterData createFromParcel(Parcel source) {
            return new RegisterData(source);
        }

        @Override
        public RegisterData[] newArray(int size) {
            return new RegisterData[size];
        }
    };
}
