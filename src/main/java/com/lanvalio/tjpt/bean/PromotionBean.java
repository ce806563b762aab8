/*
 * Stores a seat index, a room number and a show-seat switch, with accessors only.
 */
package com.lanvalio.tjpt.bean;

public class PromotionBean {

    private int seatIdx;
    private int roomNo;
    private boolean isShowSeat;

    /**
     * Named getIsShowSeat rather than isShowSeat, so calls must use this exact name.
     */
    public boolean getIsShowSeat() {
        return isShowSeat;
    }

    public void setIsShowSeat(boolean isShowSeat) {
        this.isShowSeat = isShowSeat;
    }

    public int getSeatIdx() {
        return seatIdx;
    }

    public void setSeatIdx(int seatIdx) {
        this.seatIdx = seatIdx;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(int roomNo) {
        this.roomNo = roomNo;
    }
}
