// Stand-in for the Umeng share SDK's SnsPlatform (not served): one share-board entry.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mShowWord;
    public String mIcon;
}
