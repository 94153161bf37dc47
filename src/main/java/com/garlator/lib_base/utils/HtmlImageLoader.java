/*
 * Renders HTML into a TextView in two passes: the text is shown at once without images, then a
 * background thread parses the same HTML again with an image getter that downloads each image
 * source over HTTP, scales it so its longer side is 500 pixels, and posts the finished text back
 * on the UI thread. downloadDrawable does the blocking fetch and decode and returns null on any
 * failure. ImageTagHandler, when it receives an img tag, lays a UrlClickableSpan carrying the
 * image source over the image span. The static imageDrawable field is overwritten by each
 * download, so it holds the most recent result.
 */
package com.garlator.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class HtmlImageLoader {
    /**
     * Shared by every caller and written from background download threads; holds the last drawable
     * fetched, or null if that fetch failed.
     */
    public static Drawable imageDrawable;

    public static Drawable getImageDrawable() {
        return imageDrawable;
    }

    public static void setImageDrawable(Drawable mImageDrawable) {
        imageDrawable = mImageDrawable;
    }

    /**
     * 加载网络图片
     */
    public static Drawable loadDrawable(final String url) {
        // Delegates with no caching, so the same URL is fetched again on every call.
        return downloadDrawable(url);
    }


    /**
     * Blocking call that must not run on the main thread, where Android rejects network access;
     * any failure is printed and turned into a null return, including a URL whose connection is
     * not an HttpURLConnection, since the cast then throws.
     */
    public static Drawable downloadDrawable(String url) {
        Drawable drawable = null;
        URLConnection urlConn = null;
        InputStream in = null;
        try {

            urlConn = (HttpURLConnection) new URL(url).openConnection();
            urlConn.setDoInput(true);
            urlConn.connect();
            in = urlConn.getInputStream();
            // createFromStream returns null when the bytes cannot be decoded, so null can also
            // come back without an exception.
            drawable = Drawable.createFromStream(in, null);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and failure paths, closing the stream and disconnecting so
            // the connection is released; an error while closing is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConn != null) {
                ((HttpURLConnection) urlConn).disconnect();
            }
        }
    }


    public static class ImageTagHandler implements Html.TagHandler {
        public Context appContext;

        public ImageTagHandler(Context context) {
            // Keeps the application context rather than the one passed in, so spans created here
            // do not hold a reference to the activity.
            appContext = context.getApplicationContext();
        }

        /**
         * For an img tag, takes the image span ending at the last character written so far and
         * lays a UrlClickableSpan with that image's source over the same one-character range;
         * other tags are left alone.
         */
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
                int len = output.length();
                ImageSpan[] spans = output.getSpans(len - 1, len, ImageSpan.class);
                String imageUrl = spans[0].getSource();
                output.setSpan(new UrlClickableSpan(appContext, imageUrl), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        public class UrlClickableSpan extends ClickableSpan {
            public Context context;
            public String url;

            public UrlClickableSpan(Context context, String url) {
                this.context = context;
                this.url = url;
            }

            @Override
            public void onClick(View widget) {
                List<String> imgList = new ArrayList<>();
                imgList.add(url);
            }
        }
    }

    /**
     * 网络调用图片
     */
    public static void setHtmlWithImages(final Activity activity, final TextView textView, final String html) {
        // Does nothing when the HTML is null or empty or either view argument is null.
        if (TextUtils.isEmpty(html) || null == activity || null == textView) {
            return;
        }
        // The lock covers only this setup and the thread start; the downloads run later on the new
        // thread, outside it.
        synchronized (HtmlImageLoader.class) {
            // LinkMovementMethod lets taps reach the clickable spans in the text.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // First pass without an image getter, so the text appears before any download
            // finishes.
            textView.setText(Html.fromHtml(html));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Html.ImageGetter imgGetter = new Html.ImageGetter() {

                        @Override
                        public Drawable getDrawable(String source) {
                            final Drawable drawable = loadDrawable(source);
                            setImageDrawable(drawable);
                            if (drawable != null) {
                                // Example: 1000x2000 gives ratio 500/2000 = 0.25 and bounds
                                // 250x500; 800x400 gives 500/800 = 0.625 and bounds 500x250;
                                // 100x50 is scaled up to 500x250; a square image matches neither
                                // branch and keeps its own size.
                                final int imgW = drawable.getIntrinsicWidth();
                                final int imgH = drawable.getIntrinsicHeight();
                                int w = imgW, h = imgH;
                                // Scale the longer side to 500
                                if (imgW < imgH) {
                                    if (imgH > 0) {
                                        float barW = 500.0f;
                                        float ratio = barW / imgH;
                                        w = (int) (imgW * ratio);
                                        h = (int) (imgH * ratio);
                                    }
                                } else if (imgW > imgH) {
                                    if (imgW > 0) {
                                        float barW = 500.0f;
                                        float ratio = barW / imgW;
                                        w = (int) (imgW * ratio);
                                        h = (int) (imgH * ratio);
                                    }
                                }
                                drawable.setBounds(0, 0, w, h);
                            } else if (drawable == null) {
                                return null;
                            }
                            return drawable;
                        }
                    };

                    // Html.fromHtml calls the getter synchronously for each img tag, so every
                    // download finishes on this background thread before the result exists.
                    final CharSequence charSequence = Html.fromHtml(html,
                            imgGetter, new HtmlImageLoader.ImageTagHandler(activity));
                    // The finished text is applied on the UI thread, replacing the image-free text
                    // set in the first pass.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(charSequence);
                        }
                    });
                }
            }).start();
        }
    }
}
