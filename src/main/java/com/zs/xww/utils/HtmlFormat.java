package com.zs.xww.utils;

/**
 * Wraps an HTML fragment into a page for a WebView, whose images are scaled down to the screen
 * width.
 */
public class HtmlFormat {

    /**
     * null gives an empty page.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + (htmltext == null ? "" : htmltext)
                + "</body></html>";
    }
}
