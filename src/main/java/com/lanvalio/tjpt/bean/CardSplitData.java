package com.lanvalio.tjpt.bean;

/**
 * Plain holder for a ticket split record: record id, source ticket id, name and count, target
 * ticket id and a force flag. Each field has a getter and setter, with no checks.
 */
public class CardSplitData {

    private int id;
    private int fromTicketNum;
    private String toTicketId;
    private String fromTicketId;
    private String fromTicketName;
    /**
     * The accessors are isForce() and setForce(), so bean-style tools see a property named force
     * while the field is named isForce.
     */
    private boolean isForce;

    public int getId() {

        return id;
    }

    public void setId(int id) {

        this.id = id;
    }

    public int getFromTicketNum() {

        return fromTicketNum;
    }

    public void setFromTicketNum(int fromTicketNum) {

        this.fromTicketNum = fromTicketNum;
    }

    public String getToTicketId() {

        return toTicketId;
    }

    public void setToTicketId(String toTicketId) {

        this.toTicketId = toTicketId;
    }

    public String getFromTicketId() {

        return fromTicketId;
    }

    public void setFromTicketId(String fromTicketId) {

        this.fromTicketId = fromTicketId;
    }

    public String getFromTicketName() {

        return fromTicketName;
    }

    public void setFromTicketName(String fromTicketName) {

        this.fromTicketName = fromTicketName;
    }

    public boolean isForce() {

        return isForce;
    }

    public void setForce(boolean force) {

        isForce = force;
    }
}
