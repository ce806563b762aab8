// Stand-in for the Umeng share SDK's UMShareAPI (not served): a plain stand-in; it holds nothing, so
// release() has nothing to let go.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
