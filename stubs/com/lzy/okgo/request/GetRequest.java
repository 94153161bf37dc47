// Stand-in for OkGo 3 (com.lzy.okgo): a GET request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    protected boolean hasBody() {
        return false;
    }
}
