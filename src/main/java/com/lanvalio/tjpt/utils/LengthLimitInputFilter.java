/*
 * filter measures the width of dest outside the replaced range, then admits source characters one
 * by one while the total stays at most 16. Returning null keeps the whole input.
 */
package com.lanvalio.tjpt.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 描述：限制输入长度，汉字等非ASCII字符算2个，最多16个
 */
public class LengthLimitInputFilter implements InputFilter {

    private static final int MAX_LENGTH = 16;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int used = width(dest, 0, dstart) + width(dest, dend, dest.length());
        int keep = start;
        // For example, with 14 already used, typing "ab中" keeps "ab" and drops 中, which would need
        // 2 more.
        while (keep < end && used + width(source, keep, keep + 1) <= MAX_LENGTH) {
            used += width(source, keep, keep + 1);
            keep++;
        }
        // null keeps the whole input; otherwise only the part that still fits
        return keep == end ? null : source.subSequence(start, keep);
    }

    private static int width(CharSequence text, int from, int to) {
        int width = 0;
        for (int i = from; i < to; i++) {
            // Any char above 0x7F counts as 2, so accented Latin letters weigh as much as Chinese
            // characters.
            width += text.charAt(i) > 0x7F ? 2 : 1;
        }
        return width;
    }
}
