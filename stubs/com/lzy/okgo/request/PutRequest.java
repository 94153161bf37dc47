// Stand-in for OkGo 3 (com.lzy.okgo): a PUT request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PutRequest<T> extends Request<T, PutRequest<T>> {
    public PutRequest(String url) {
        super(url, "PUT");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
