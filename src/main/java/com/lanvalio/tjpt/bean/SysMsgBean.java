/*
 * Represents one message row for a multi-type list adapter. getItemType returns intType, so the
 * adapter picks each row's layout from whatever value was last passed to setIntType. All other
 * fields are plain values behind getters and setters that store and return them unchanged.
 */
package com.lanvalio.tjpt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A system message. The list screen sets intType from the message kind (1 official, 2 system,
 * 3 guarantee), which is the row type; status is 1 agreed, 2 refused, -1 not yet answered.
 */
public class SysMsgBean implements MultiItemEntity {

    private String id;
    private String title;
    private String subTitle;
    private String content;
    private String createTime;
    private String button;
    private int status;
    /**
     * A primitive boolean with an isRead/setRead pair, so a message whose flag was never set reads
     * as false.
     */
    private boolean isRead;
    /**
     * Not derived from any other field. It stays 0 until setIntType is called, so a row that was
     * never given a type asks the adapter for item type 0.
     */
    private int intType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    public int getIntType() {
        return intType;
    }

    public void setIntType(int intType) {
        this.intType = intType;
    }

    @Override
    public int getItemType() {
        return intType;
    }
}
