package com.lanvalio.tjpt.bean;

/**
 * One playing card: name ("-1" when hidden), suit type (H, S, D, C) and value.
 */
public class TexasStage3Bean {

    /**
     * Test for "-1" before drawing a face from type and value, since a hidden card carries no face
     * to show.
     */
    private String name;
    private String type;
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
