/*
 * Static methods that each forward their Context to one static method of the SDK superclass.
 * Results that are SDK records are rewrapped as this package's a_2 through a_2.a, so a null record
 * stays null.
 */
package com.alipay.android.app.a;

import android.content.Context;

public class b extends com.alipay.sdk.h.b {

    public static a_2 a(Context context) {
        return a_2.a(com.alipay.sdk.h.b.k(context));
    }

    /**
     * b and c are both static synchronized on this class, so calls to either one never overlap.
     */
    public synchronized static a_2 b(Context context) {
        return a_2.a(com.alipay.sdk.h.b.l(context));
    }

    public static synchronized String c(Context context) {
        return com.alipay.sdk.h.b.m(context);
    }

    /**
     * Any exception thrown by the SDK call passes straight to the caller.
     */
    public static boolean d(Context context) throws Exception {
        return com.alipay.sdk.h.b.n(context);
    }

    public static void e(Context context) {
        com.alipay.sdk.h.b.o(context);
    }

    public static String f(Context context) {
        return com.alipay.sdk.h.b.p(context);
    }

    public static String g(Context context) {
        return com.alipay.sdk.h.b.q(context);
    }

    public static String h(Context context) {
        return com.alipay.sdk.h.b.r(context);
    }

    public static String i(Context context) {
        return com.alipay.sdk.h.b.s(context);
    }

    public static a_2 j(Context context) {
        return a_2.a(com.alipay.sdk.h.b.t(context));
    }

}
