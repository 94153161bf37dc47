/*
 * Thin static wrappers that each build one OkGo request typed to String and hand its result to the
 * caller's HttpResponseListener through execute. Most methods first pass the URL through
 * apeedTokenUrl or apeedGuestTokenUrl, and both return it unchanged. postNormal, postNormal2,
 * uploadImg and the debug get send the URL exactly as given. Bodies go out as JSON via upJson, as
 * HttpParams, or as a file part. No state is kept between calls.
 */
package com.garvaro.my.net;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.socks.library.KLog;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class NetRequest {

    private static final String ACCESS_TOKEN_KEY = "access_token";

    public static void get(String url, HttpResponseListener listener) {
        OkGo.<String>get(apeedTokenUrl(url))
                .execute(listener);
    }
    /**
     * Same as get, but through the guest URL hook; because both hooks return the URL untouched,
     * the two send identical requests.
     */
    public static void getGuest(String url, HttpResponseListener listener) {
        OkGo.<String>get(apeedGuestTokenUrl(url))
                .execute(listener);

    }

    /**
     * 是否开启调试模式拦截http，开启时使用带日志拦截器的client发送请求，否则不发送
     *
     * @param isDebug
     * @param url
     * @param listener
     */
    public static void get(boolean isDebug, String url, HttpResponseListener listener) {
        // When isDebug is false the method returns without sending anything, so the listener is
        // never called.
        if (isDebug) {
            // A new OkHttpClient is built on every call, so the logging interceptor and these
            // timeouts apply only to this request and not to OkGo's shared client.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            //log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO);
            // BODY level logs headers and full bodies of both request and response; with the
            // limits below, connecting gives up after 6 s while reads and writes each allow 60 s.
            builder.addInterceptor(loggingInterceptor);
            //读取超时时间
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
            //写入超时时间
            builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
            //连接超时时间
            builder.connectTimeout(6000L, TimeUnit.MILLISECONDS);
            OkGo.<String>get(url)
                    .client(builder.build())
                    .execute(listener);
        }
    }

    /**
     * For a GET, OkGo appends the HttpParams to the query string.
     */
    public static void get(String url, HttpParams params, HttpResponseListener listener) {
        OkGo.<String>get(apeedTokenUrl(url))
                .params(params)
                .execute(listener);

    }

    /**
     * upJson sends content as the raw body with a JSON content type, so content must already be
     * serialized JSON.
     */
    public static void post(String url, String content, HttpResponseListener listener) {
        OkGo.<String>post(apeedTokenUrl(url))
                .upJson(content)
                .execute(listener);

    }

    public static void post(String url, HttpResponseListener listener) {
        OkGo.<String>post(apeedTokenUrl(url))
                .execute(listener);

    }
    public static void postGuest(String url, String content, HttpResponseListener listener) {
        OkGo.<String>post(apeedGuestTokenUrl(url))
                .upJson(content)
                .execute(listener);

    }

    /**
     * Skips the token hook and posts the JSON to url exactly as passed.
     */
    public static void postNormal(String url, String content, HttpResponseListener listener) {
        OkGo.<String>post(url)
                .upJson(content)
                .execute(listener);
    }
    /**
     * Writes the URL to both Android Log and KLog, then sends a bodyless POST without the token
     * hook.
     */
    public static void postNormal2(String url, HttpResponseListener listener) {
        Log.i("NetRequest","----"+url);
        KLog.i("http log","url: " + url + " ");
       OkGo.<String>post(url)
                .execute(listener);

    }

    public static void put(String url, String content, HttpResponseListener listener) {
        OkGo.<String>put(apeedTokenUrl(url))
                .upJson(content)
                .execute(listener);

    }

    public static void put(String url, HttpResponseListener listener) {
        OkGo.<String>put(apeedTokenUrl(url))
                .execute(listener);

    }

    public static void patch(String url, String content, HttpResponseListener listener) {
        OkGo.<String>patch(apeedTokenUrl(url))
                .upJson(content)
                .execute(listener);
    }

    /**
     * Sends a multipart body whose "file" part comes from imagePath; tagging with context lets
     * OkGo cancel the request by that tag.
     */
    public static void uploadImg(String url, Context context, String imagePath, HttpResponseListener listener) {
        OkGo.<String>post(url)
                .tag(context)
                .params("file", new File(imagePath))
                .execute(listener);
    }

    public static void delete(String url, HttpResponseListener listener) {
        OkGo.<String>delete(apeedTokenUrl(url))
                .execute(listener);
    }

    public static void delete(String url, String content, HttpResponseListener listener) {
        OkGo.<String>delete(apeedTokenUrl(url))
                .upJson(content)
                .execute(listener);
    }

    public static String apeedGuestTokenUrl(String url) {
        return url;
    }

    /**
     * Returns url unchanged; every token-routed method goes through here, so URL handling for them
     * changes in this one place.
     */
    public static String apeedTokenUrl(String url) {
        return url;
    }
}
