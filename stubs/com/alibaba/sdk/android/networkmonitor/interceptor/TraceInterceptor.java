// Stand-in for Alibaba EMAS network monitor's OkHttp 2 trace interceptor (named, unimported, by the vendored
// OkHttp2Interceptor): adds the "EagleEye-TraceId" header of the current call when the filter lets its url be
// traced, as the vendored OkHttp4TraceInterceptor does for OkHttp 4.
package com.alibaba.sdk.android.networkmonitor.interceptor;

import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class TraceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String traceId = OkHttp2Interceptor.getInstance().getTraceId();
        if (!TextUtils.isEmpty(traceId) && FilterHandler.getInstance().shouldTrace(request.urlString())) {
            request = request.newBuilder().header("EagleEye-TraceId", traceId).build();
        }
        return chain.proceed(request);
    }
}
