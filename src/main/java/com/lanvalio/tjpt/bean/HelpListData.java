package com.lanvalio.tjpt.bean;

/**
 * A member who helped (boosted) a player.
 */
public class HelpListData {

    /**
     * Only the name is kept, so two helpers with the same name cannot be told apart.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
