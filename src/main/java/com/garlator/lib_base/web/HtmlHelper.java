package com.garlator.lib_base.web;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns mail HTML into one full document for a WebView: a phone viewport and images fitted to the
 * width. getInstance() stays null until init() has run.
 */
public class HtmlHelper {
    private static final Pattern BODY = Pattern.compile("<body[^>]*>(.*)</body>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static HtmlHelper instance;

    public static void init(Context context) {
        if (instance == null) instance = new HtmlHelper();
    }

    public static HtmlHelper getInstance() {
        return instance;
    }

    public String processContentHtml(Context context, String content) {
        String body = content == null ? "" : content;
        // A full document keeps only what stands inside its body.
        Matcher m = BODY.matcher(body);
        if (m.find()) body = m.group(1);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + body + "</body></html>";
    }
}
