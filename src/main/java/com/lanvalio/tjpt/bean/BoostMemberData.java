/*
 * Wraps a list of member entries. Each dataBean holds ids, name, logo, integral, chip totals and a
 * remark. dataBean is Parcelable so a single entry can be passed between Android components; the
 * outer holder has no parceling of its own. setList stores the given list as is and getList
 * returns that same list.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BoostMemberData {

    private List<dataBean> list;

    public List<dataBean> getList() {

        return list;
    }

    public void setList(List<dataBean> list) {

        this.list = list;
    }

    public static class dataBean implements Parcelable {

        private int id;
        private String memberId;
        private String name;
        private String competitionId;
        private int totalIntegral;
        /**
         * Boxed Double so a missing value stays null; parceling writes a presence byte before it.
         */
        private Double totalChips;
        private String logo;
        private Double alreadySellChips;
        private String remark;

        public String getLogo() {

            return logo;
        }

        public void setLogo(String logo) {

            this.logo = logo;
        }

        public int getId() {

            return id;
        }

        public void setId(int id) {

            this.id = id;
        }

        public String getMemberId() {

            return memberId;
        }

        public void setMemberId(String memberId) {

            this.memberId = memberId;
        }

        public String getName() {

            return name;
        }

        public void setName(String name) {

            this.name = name;
        }

        public String getCompetitionId() {

            return competitionId;
        }

        public void setCompetitionId(String competitionId) {

            this.competitionId = competitionId;
        }

        public int getTotalIntegral() {

            return totalIntegral;
        }

        public void setTotalIntegral(int totalIntegral) {

            this.totalIntegral = totalIntegral;
        }

        public Double getTotalChips() {

            return totalChips;
        }

        public void setTotalChips(Double totalChips) {

            this.totalChips = totalChips;
        }

        public Double getAlreadySellChips() {

            return alreadySellChips;
        }

        public void setAlreadySellChips(Double alreadySellChips) {

            this.alreadySellChips = alreadySellChips;
        }

        public String getRemark() {

            return remark;
        }

        public void setRemark(String remark) {

            this.remark = remark;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving
         * a field means changing both methods together, or every later field is read from the
         * wrong bytes.
         */
        protected dataBean(Parcel in) {

            id = in.readInt();
            memberId = in.readString();
            name = in.readString();
            competitionId = in.readString();
            totalIntegral = in.readInt();
            // Byte 0 means null and no double follows; any other byte means a double follows.
            // Example: null is written as byte 0 alone, while 12.5 is written as byte 1 then 12.5.
            if (in.readByte() == 0) {
                totalChips = null;
            } else {
                totalChips = in.readDouble();
            }
            logo = in.readString();
            if (in.readByte() == 0) {
                alreadySellChips = null;
            } else {
                alreadySellChips = in.readDouble();
            }
            remark = in.readString();
        }

        /**
         * Static CREATOR required by Parcelable; the framework uses it to rebuild single entries
         * and arrays of them.
         */
        public static final Creator<dataBean> CREATOR = new Creator<dataBean>() {

            @Override
            public dataBean createFromParcel(Parcel in) {

                return new dataBean(in);
            }

            @Override
            public dataBean[] newArray(int size) {

                return new dataBean[size];
            }
        };

        @Override
        public int describeContents() {

            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(id);
            dest.writeString(memberId);
            dest.writeString(name);
            dest.writeString(competitionId);
            dest.writeInt(totalIntegral);
            // A null Double cannot go through writeDouble, so a flag byte records presence for the
            // reading constructor.
            if (totalChips == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(totalChips);
            }
            dest.writeString(logo);
            if (alreadySellChips == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(alreadySellChips);
            }
            dest.writeString(remark);
        }
    }
}
