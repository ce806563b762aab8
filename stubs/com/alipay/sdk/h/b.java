// Stand-in for the Alipay SDK's device-info reader (com.alipay.sdk.h.b; not served): without the SDK no device
// info is known, so every lookup answers null (n answers false) and o stores nothing.
package com.alipay.sdk.h;

import android.content.Context;

public class b {

    public static a_2 k(Context context) {
        return null;
    }

    public static a_2 l(Context context) {
        return null;
    }

    public static String m(Context context) {
        return null;
    }

    public static boolean n(Context context) throws Exception {
        return false;
    }

    public static void o(Context context) {
    }

    public static String p(Context context) {
        return null;
    }

    public static String q(Context context) {
        return null;
    }

    public static String r(Context context) {
        return null;
    }

    public static String s(Context context) {
        return null;
    }

    public static a_2 t(Context context) {
        return null;
    }
}
