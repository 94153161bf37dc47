// Stand-in for OkGo 3 (com.lzy.okgo): a DELETE request.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {
    public DeleteRequest(String url) {
        super(url, "DELETE");
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
