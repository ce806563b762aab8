/*
 * Carries blind, ante, bring-in, player-count, play-time and think-time values, and can be written
 * to and rebuilt from an Android Parcel. Setters fill the fields. writeToParcel writes them in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Every field is a boxed type, so any of them may be null and still survive the round trip.
 */
package com.lanvalio.tjpt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomRequestData implements Parcelable {

    /**
     * Boxed types let a value be absent, so an unset field stays null instead of 0.
     */
    private Integer anteChips;
    private Integer bigBlind;
    private Integer smallBlind;
    private Integer bigBringIn;
    private Integer smallBringIn;
    private Integer maxPeople;
    private Integer minPeople;
    private Float playTime;
    private Integer thinkTime;

    public Integer getAnteChips() {
        return anteChips;
    }

    public void setAnteChips(Integer anteChips) {
        this.anteChips = anteChips;
    }

    public Integer getBigBlind() {
        return bigBlind;
    }

    public void setBigBlind(Integer bigBlind) {
        this.bigBlind = bigBlind;
    }

    public Integer getBigBringIn() {
        return bigBringIn;
    }

    public void setBigBringIn(Integer bigBringIn) {
        this.bigBringIn = bigBringIn;
    }

    public Integer getSmallBringIn() {
        return smallBringIn;
    }

    public void setSmallBringIn(Integer smallBringIn) {
        this.smallBringIn = smallBringIn;
    }

    public Integer getMaxPeople() {
        return maxPeople;
    }

    public void setMaxPeople(Integer maxPeople) {
        this.maxPeople = maxPeople;
    }

    public Integer getMinPeople() {
        return minPeople;
    }

    public void setMinPeople(Integer minPeople) {
        this.minPeople = minPeople;
    }

    public Float getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Float playTime) {
        this.playTime = playTime;
    }

    public Integer getSmallBlind() {
        return smallBlind;
    }

    public void setSmallBlind(Integer smallBlind) {
        this.smallBlind = smallBlind;
    }

    public Integer getThinkTime() {
        return thinkTime;
    }

    public void setThinkTime(Integer thinkTime) {
        this.thinkTime = thinkTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, which lets a null and the Float in
        // playTime be written and read back correctly; this order must match the Parcel
        // constructor exactly.
        dest.writeValue(this.anteChips);
        dest.writeValue(this.bigBlind);
        dest.writeValue(this.smallBlind);
        dest.writeValue(this.bigBringIn);
        dest.writeValue(this.smallBringIn);
        dest.writeValue(this.maxPeople);
        dest.writeValue(this.minPeople);
        dest.writeValue(this.playTime);
        dest.writeValue(this.thinkTime);
    }

    public RoomRequestData() {
    }

    protected RoomRequestData(Parcel in) {
        // Reads in the same order that writeToParcel wrote. If the two orders drift, a cast fails
        // at runtime: reading the playTime Float where an Integer is expected throws
        // ClassCastException.
        this.anteChips = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bigBlind = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smallBlind = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bigBringIn = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smallBringIn = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.playTime = (Float) in.readValue(Float.class.getClassLoader());
        this.thinkTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RoomRequestData> CREATOR = new Parcelable.Creator<RoomRequestData>() {
        @Override
        public RoomRequestData createFromParcel(Parcel source) {
            return new RoomRequestData(source);
        }

        @Override
        public RoomRequestData[] newArray(int size) {
            return new RoomRequestData[size];
        }
    };
}
