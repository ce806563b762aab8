// Small working replacement for flexbox-layout (com.google.android.flexbox, not served): the main axis
// of a FlexboxLayoutManager. Only ROW (items left to right, lines top to bottom) is laid out.
package com.google.android.flexbox;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {
    int ROW = 0;
}
