package com.lanvalio.tjpt.bean;

/**
 * Payload type named by the api layer; no caller reads any of its fields.
 */
public class BalanceDetailBean {
}
