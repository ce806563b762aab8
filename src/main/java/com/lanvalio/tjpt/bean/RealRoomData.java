/*
 * Holds one table's id, room number and current head count as plain fields behind unchecked
 * getters and setters. curPeople is an int, so an unset count reads as 0.
 */
package com.lanvalio.tjpt.bean;

/**
 * A table of a running competition.
 */
public class RealRoomData {

    private String id;
    private String roomNo;
    private int curPeople;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public int getCurPeople() {
        return curPeople;
    }

    public void setCurPeople(int curPeople) {
        this.curPeople = curPeople;
    }
}
