/*
 * Describes one top-up order as plain string fields behind getters and setters that store and
 * return them unchanged. status, payMode and createTime are raw text, so comparing them with known
 * values or parsing dates is left to the caller. Each reads as null until set.
 */
package com.lanvalio.tjpt.bean;

/**
 * A top-up order; status "pay_success" is paid, payMode "alipay" or WeChat.
 */
public class RechargeDetailBean {

    private String id;
    private String status;
    private String payMode;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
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
}
