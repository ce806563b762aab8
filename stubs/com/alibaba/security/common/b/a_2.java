// Stand-in for the Alibaba RP-SDK's logger (com.alibaba.security.common.b.a_2; not served): a(tag, msg) writes a
// debug line to android.util.Log.
package com.alibaba.security.common.b;

import android.util.Log;

public class a_2 {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
