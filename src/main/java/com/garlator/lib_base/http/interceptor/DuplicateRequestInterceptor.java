/*
 * Rejects a call whose method and URL match one still running through this interceptor instance by
 * throwing IOException. Because the tag is removed in finally, it is released whether the call
 * succeeds or throws.
 */
package com.garlator.lib_base.http.interceptor;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DuplicateRequestInterceptor implements Interceptor {
    private Set<String> ongoingRequests = new HashSet<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String requestTag = generateRequestTag(request);

        if (ongoingRequests.contains(requestTag)) {
            // 请求正在进行中,不再发出
            throw new IOException("Duplicate request already in flight: " + requestTag);
        }

        ongoingRequests.add(requestTag);
        try {
            return chain.proceed(request);
        } finally {
            ongoingRequests.remove(requestTag);
        }
    }

    private String generateRequestTag(Request request) {
        // Body and headers are not part of the tag, so two POSTs to one URL with different bodies
        // count as duplicates.
        return request.method() + request.url().toString();
    }
}
