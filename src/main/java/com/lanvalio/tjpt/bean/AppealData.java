package com.lanvalio.tjpt.bean;

/**
 * An appeal sent as JSON: its type (a dictionary value), text and uploaded image url.
 */
public class AppealData {

    /**
     * Holds the dictionary value rather than the shown name; DictData keeps the two apart as val
     * and name.
     */
    private String type;
    private String content;
    /**
     * A single url, so an appeal carries one image.
     */
    private String imgUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
