/*
 * Implements the HTTP library's request handler hooks; as shown, the success hook returns null for
 * any response and target type, and the failure hook returns null for any error.
 */
package com.garlator.lib_base.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public final class RequestHandler implements IRequestHandler {

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Throwable {
        return null;
    }

    @Override
    public Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
        return null;
    }
}
