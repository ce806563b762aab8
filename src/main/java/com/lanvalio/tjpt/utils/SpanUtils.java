/*
 * Builds SpannableStrings that color the first occurrence of a substring, and in one case make it
 * clickable. Each method falls back to the color "#E8CB8E" when no color string is given.
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
 */
package com.lanvalio.tjpt.utils;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public class SpanUtils {

    public interface Callback {
        void onComplete();
    }

    /**
     * spanText must occur in text. indexOf gives its first occurrence, and returns -1 when it is
     * absent, which makes the span range invalid. Clicks call listener.onComplete.
     */
    public static SpannableString createClickableSpan(String text, String spanText, String colorStr, Callback listener) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan fs = new ForegroundColorSpan(Color.parseColor(colorStr != null && !colorStr.isEmpty() ? colorStr : "#E8CB8E"));
        spannableString.setSpan(fs, text.indexOf(spanText), text.indexOf(spanText) + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onComplete();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Repaints the clickable text in the span color with no underline, replacing the
                // default link style.
                ds.setColor(Color.parseColor(colorStr != null && !colorStr.isEmpty() ? colorStr : "#E8CB8E"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, text.indexOf(spanText), text.indexOf(spanText) + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString createColorSpan(String format, String name, @Nullable String colorStr) {
        if (colorStr == null || TextUtils.isEmpty(colorStr)) colorStr = "#E8CB8E";
        // Highlights name inside the formatted text. For example, format "Hi %s" with "Tom" gives
        // "Hi Tom" and a span from 3 to 6. If the format's own text contains name earlier, that
        // earlier copy is the one colored.
        String nameText = String.format(format, name);
        SpannableString ss = new SpannableString(nameText);
        ForegroundColorSpan fs = new ForegroundColorSpan(Color.parseColor(colorStr));
        ss.setSpan(fs, nameText.indexOf(name), nameText.indexOf(name) + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Produces the same color-only span as the clickable variant, without the click handler.
     */
    public static SpannableString createHighlightSpan(String text, String spanText, @Nullable String colorStr) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan fs = new ForegroundColorSpan(Color.parseColor(colorStr == null || colorStr.isEmpty() ? "#E8CB8E" : colorStr));
        spannableString.setSpan(fs, text.indexOf(spanText), text.indexOf(spanText) + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
