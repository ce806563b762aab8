/*
 * Holds one rank entry: name, chip count, game path, member id, competition type, room id, sign-up
 * count and a write-log switch. All of them sit behind plain getters and setters.
 */
package com.lanvalio.tjpt.bean;

public class RankBean {

    private String name;
    /**
     * chips is an int here, while the chip fields in GoodFightBean are doubles, so values moved
     * between them need a conversion.
     */
    private int chips;
    private String gamePath;
    /**
     * The field is named isWriteLog, but its accessors are isWriteLog() and setWriteLog(), the
     * usual bean pattern for a boolean property called writeLog.
     */
    private boolean isWriteLog;
    private int signUpTimes;
    private String memberId;
    private String competitionType;
    private String roomId;

    public int getSignUpTimes() {
        return signUpTimes;
    }

    public void setSignUpTimes(int signUpTimes) {
        this.signUpTimes = signUpTimes;
    }

    public int getChips() {
        return chips;
    }

    public void setChips(int chips) {
        this.chips = chips;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGamePath() {
        return gamePath;
    }

    public void setGamePath(String gamePath) {
        this.gamePath = gamePath;
    }

    public String getCompetitionType() {
        return competitionType;
    }

    public void setCompetitionType(String competitionType) {
        this.competitionType = competitionType;
    }

    public boolean isWriteLog() {
        return isWriteLog;
    }

    public void setWriteLog(boolean writeLog) {
        isWriteLog = writeLog;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
