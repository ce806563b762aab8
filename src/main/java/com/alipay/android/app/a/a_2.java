/*
 * Subclass of the SDK record with a name, value and timestamp, plus a copier that returns null for
 * null input.
 */
package com.alipay.android.app.a;

public class a_2 extends com.alipay.sdk.h.a_2 {

    public a_2(String name, String value, long timestamp) {
        super(name, value, timestamp);
    }

    static a_2 a(com.alipay.sdk.h.a_2 sdkInfo) {
        if (null == sdkInfo) {
            return null;
        }
        return new a_2(sdkInfo.a(), sdkInfo.b(), sdkInfo.c());
    }

}
