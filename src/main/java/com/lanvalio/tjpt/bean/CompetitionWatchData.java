package com.lanvalio.tjpt.bean;

/**
 * A player that can be watched: name, room code and avatar path.
 */
public class CompetitionWatchData {

    private String name;
    /**
     * The room code to open; name is only for display.
     */
    private String code;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
