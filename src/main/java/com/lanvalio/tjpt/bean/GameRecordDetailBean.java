/*
 * Holds the summary figures of a game record and moves them between Android components as a
 * Parcelable. The figures are blinds, totals, play time, start date, title and room id, plus three
 * per-player entries (winner, loser, maxBring) and a list of insurance entries. writeToParcel and
 * the protected Parcel constructor form a pair: every field goes out and comes back in one fixed
 * sequence, which is not the declaration order. The nested beans flatten themselves the same way
 * when the outer class hands them to writeParcelable or writeList. CREATOR is what Android calls
 * to rebuild an instance from the Parcel.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GameRecordDetailBean implements Parcelable {

    private WinnerBean winner;
    /**
     * Stored as a double, but it has two setters: one taking a double and one taking an int, which
     * widens into the same field.
     */
    private double totalBring;
    private String startDate;
    private int smallBlind;
    private String roomId;
    private int rearSmallBlind;
    private int rearBigBlind;
    private double playTime;
    private MaxBringBean maxBring;
    private LoserBean loser;
    private int totalNum;
    private int bigBlind;
    /**
     * When filled through the setter it holds whatever reference was passed, possibly null. After
     * unparcelling it is the ArrayList created in the Parcel constructor.
     */
    private List<InsuranceListBean> insuranceList;
    private String title;

    /**
     * Overload resolution chooses between this and the int version further down.
     * setTotalBring(150.5) lands here and stores 150.5.
     */
    public void setTotalBring(double totalBring) {
        this.totalBring = totalBring;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getBigBlind() {
        return bigBlind;
    }

    public void setBigBlind(int bigBlind) {
        this.bigBlind = bigBlind;
    }

    public LoserBean getLoser() {
        return loser;
    }

    public void setLoser(LoserBean loser) {
        this.loser = loser;
    }

    public MaxBringBean getMaxBring() {
        return maxBring;
    }

    public void setMaxBring(MaxBringBean maxBring) {
        this.maxBring = maxBring;
    }

    public double getPlayTime() {
        return playTime;
    }

    public void setPlayTime(double playTime) {
        this.playTime = playTime;
    }

    public int getRearBigBlind() {
        return rearBigBlind;
    }

    public void setRearBigBlind(int rearBigBlind) {
        this.rearBigBlind = rearBigBlind;
    }

    public int getRearSmallBlind() {
        return rearSmallBlind;
    }

    public void setRearSmallBlind(int rearSmallBlind) {
        this.rearSmallBlind = rearSmallBlind;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getSmallBlind() {
        return smallBlind;
    }

    public void setSmallBlind(int smallBlind) {
        this.smallBlind = smallBlind;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotalBring() {
        return totalBring;
    }

    /**
     * The int is widened to double, so setTotalBring(150) leaves totalBring at 150.0, the same as
     * setTotalBring(150.0).
     */
    public void setTotalBring(int totalBring) {
        this.totalBring = totalBring;
    }

    public WinnerBean getWinner() {
        return winner;
    }

    public void setWinner(WinnerBean winner) {
        this.winner = winner;
    }

    public List<InsuranceListBean> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(List<InsuranceListBean> insuranceList) {
        this.insuranceList = insuranceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores values by position, with no field names, so this sequence is the contract:
        // int bigBlind, int totalNum, loser, maxBring, double playTime, two ints, roomId,
        // smallBlind, startDate, title, double totalBring, winner, then the list. The Parcel
        // constructor must read the same types in the same order, and any new field has to be
        // added at the same place in both.
        dest.writeInt(this.bigBlind);
        dest.writeInt(this.totalNum);
        // writeParcelable records the nested bean's class name ahead of its content, so a null
        // loser reads back as null. The reader needs a class loader that can find LoserBean.
        dest.writeParcelable(this.loser, flags);
        dest.writeParcelable(this.maxBring, flags);
        dest.writeDouble(this.playTime);
        dest.writeInt(this.rearBigBlind);
        dest.writeInt(this.rearSmallBlind);
        dest.writeString(this.roomId);
        dest.writeInt(this.smallBlind);
        dest.writeString(this.startDate);
        dest.writeString(this.title);
        dest.writeDouble(this.totalBring);
        dest.writeParcelable(this.winner, flags);
        // writeList writes the element count and then each element as a tagged value. Each
        // InsuranceListBean goes through its own writeToParcel.
        dest.writeList(this.insuranceList);
    }

    /**
     * Leaves ints at 0, doubles at 0.0 and references at null until the setters fill them.
     */
    public GameRecordDetailBean() {
    }

    /**
     * Reached only through CREATOR. Each read consumes exactly what the matching write produced,
     * so a single swapped line shifts every later field.
     */
    protected GameRecordDetailBean(Parcel in) {
        this.bigBlind = in.readInt();
        this.totalNum = in.readInt();
        this.loser = in.readParcelable(LoserBean.class.getClassLoader());
        this.maxBring = in.readParcelable(MaxBringBean.class.getClassLoader());
        this.playTime = in.readDouble();
        this.rearBigBlind = in.readInt();
        this.rearSmallBlind = in.readInt();
        this.roomId = in.readString();
        this.smallBlind = in.readInt();
        this.startDate = in.readString();
        this.title = in.readString();
        this.totalBring = in.readDouble();
        this.winner = in.readParcelable(WinnerBean.class.getClassLoader());
        // readList appends into the list it is given rather than returning one, so a fresh
        // ArrayList is made first. The class loader lets it find InsuranceListBean's CREATOR for
        // each element.
        this.insuranceList = new ArrayList<>();
        in.readList(this.insuranceList, InsuranceListBean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when unparcelling. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<GameRecordDetailBean> CREATOR = new Creator<GameRecordDetailBean>() {
        @Override
        public GameRecordDetailBean createFromParcel(Parcel source) {
            return new GameRecordDetailBean(source);
        }

        @Override
        public GameRecordDetailBean[] newArray(int size) {
            return new GameRecordDetailBean[size];
        }
    };

    /**
     * LoserBean, MaxBringBean and WinnerBean share the same three String fields and identical
     * parcel code, but they are separate types. A change meant for all three has to be made in
     * each.
     */
    public static class LoserBean implements Parcelable {

        private String num;
        private String name;
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // name is written before num even though num is declared first. The Parcel constructor
            // below reads in this same order, so the two must change together.
            dest.writeString(this.name);
            dest.writeString(this.num);
            dest.writeString(this.logo);
        }

        public LoserBean() {
        }

        protected LoserBean(Parcel in) {
            this.name = in.readString();
            this.num = in.readString();
            this.logo = in.readString();
        }

        public static final Creator<LoserBean> CREATOR = new Creator<LoserBean>() {
            @Override
            public LoserBean createFromParcel(Parcel source) {
                return new LoserBean(source);
            }

            @Override
            public LoserBean[] newArray(int size) {
                return new LoserBean[size];
            }
        };
    }

    public static class MaxBringBean implements Parcelable {

        private String num;
        private String name;
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same name, num, logo order as the MaxBringBean Parcel constructor reads.
            dest.writeString(this.name);
            dest.writeString(this.num);
            dest.writeString(this.logo);
        }

        public MaxBringBean() {
        }

        protected MaxBringBean(Parcel in) {
            this.name = in.readString();
            this.num = in.readString();
            this.logo = in.readString();
        }

        public static final Creator<MaxBringBean> CREATOR = new Creator<MaxBringBean>() {
            @Override
            public MaxBringBean createFromParcel(Parcel source) {
                return new MaxBringBean(source);
            }

            @Override
            public MaxBringBean[] newArray(int size) {
                return new MaxBringBean[size];
            }
        };
    }

    public static class WinnerBean implements Parcelable {

        private String num;
        private String name;
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same name, num, logo order as the WinnerBean Parcel constructor reads.
            dest.writeString(this.name);
            dest.writeString(this.num);
            dest.writeString(this.logo);
        }

        public WinnerBean() {
        }

        protected WinnerBean(Parcel in) {
            this.name = in.readString();
            this.num = in.readString();
            this.logo = in.readString();
        }

        public static final Creator<WinnerBean> CREATOR = new Creator<WinnerBean>() {
            @Override
            public WinnerBean createFromParcel(Parcel source) {
                return new WinnerBean(source);
            }

            @Override
            public WinnerBean[] newArray(int size) {
                return new WinnerBean[size];
            }
        };
    }

    /**
     * Parcelled only as elements of the outer insuranceList. tchips is its one numeric field and
     * travels as a double.
     */
    public static class InsuranceListBean implements Parcelable {

        private String memberId;
        private String logo;
        private String name;
        private double tchips;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getTchips() {
            return tchips;
        }

        public void setTchips(double tchips) {
            this.tchips = tchips;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order memberId, logo, name, tchips must match the reads in the Parcel
            // constructor below.
            dest.writeString(this.memberId);
            dest.writeString(this.logo);
            dest.writeString(this.name);
            dest.writeDouble(this.tchips);
        }

        public InsuranceListBean() {
        }

        protected InsuranceListBean(Parcel in) {
            this.memberId = in.readString();
            this.logo = in.readString();
            this.name = in.readString();
            this.tchips = in.readDouble();
        }

        public static final Creator<InsuranceListBean> CREATOR = new Creator<InsuranceListBean>() {
            @Override
            public InsuranceListBean createFromParcel(Parcel source) {
                return new InsuranceListBean(source);
            }

            @Override
            public InsuranceListBean[] newArray(int size) {
                return new InsuranceListBean[size];
            }
        };
    }


}
