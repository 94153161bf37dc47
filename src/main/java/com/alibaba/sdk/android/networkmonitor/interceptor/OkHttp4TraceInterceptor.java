/*
 * OkHttp interceptor that adds a trace-id header to requests for calls traced by
 * OkHttp4Interceptor, looking up the id from chain.call() rather than from per-thread state. When
 * the call has no trace id, or FilterHandler.shouldTrace rejects the URL, it rebuilds the request
 * unchanged and sends it on.
 */
package com.alibaba.sdk.android.networkmonitor.interceptor;

import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp4TraceInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String traceId = OkHttp4Interceptor.getInstance().getTraceId(chain.call());
        if (!TextUtils.isEmpty(traceId)) {
            HttpUrl httpUrl = request.url();
            if (httpUrl == null || !FilterHandler.getInstance().shouldTrace(httpUrl.toString())) {
                request = request.newBuilder().build();
            }else {
                // header() replaces any existing value of this header instead of adding a
                // duplicate.
                request = request.newBuilder().header("EagleEye-TraceId", traceId).build();
            }
        }else {
            request = request.newBuilder().build();
        }
        return chain.proceed(request);
    }
}
