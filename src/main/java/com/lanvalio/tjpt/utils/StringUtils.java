/*
 * Static string checks. isEmpty treats whitespace-only text as empty, and checkInput applies it
 * before the pattern match.
 */
package com.lanvalio.tjpt.utils;

import java.util.regex.Pattern;

/**
 * 描述：字符串工具类
 */
public class StringUtils {

    /**
     * Exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 只允许中文、字母、数字和下划线
     */
    private static final Pattern INPUT = Pattern.compile("^[\\u4e00-\\u9fa5\\w]+$");

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 是否是11位手机号
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 输入内容是否不为空且不含特殊字符
     */
    public static boolean checkInput(String text) {
        return !isEmpty(text) && INPUT.matcher(text).matches();
    }
}
