/*
 * The fragment is inserted without escaping. The viewport meta fits the page to the device width
 * without zoom, and the style shrinks wide images.
 */
package com.lanvalio.tjpt.utils;

/**
 * 描述：把富文本片段包成适配屏幕宽度的完整html
 */
public class HtmlUtils {

    public static String html(String body) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + body + "</body></html>";
    }
}
