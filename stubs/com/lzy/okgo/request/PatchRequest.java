// Stand-in for OkGo 3 (com.lzy.okgo): a PATCH request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PatchRequest<T> extends Request<T, PatchRequest<T>> {
    public PatchRequest(String url) {
        super(url, "PATCH");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
