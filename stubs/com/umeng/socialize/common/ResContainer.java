// Stand-in for the Umeng share SDK's ResContainer (not served): looks a resource up by type and name
// in the app's package (0 when there is none).
package com.umeng.socialize.common;

import android.content.Context;

public class ResContainer {

    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
