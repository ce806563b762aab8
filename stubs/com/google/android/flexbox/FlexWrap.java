// Small working replacement for flexbox-layout (com.google.android.flexbox, not served): whether a
// FlexboxLayoutManager starts a new line when an item does not fit in the current one.
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
