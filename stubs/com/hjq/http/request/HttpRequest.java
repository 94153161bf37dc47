/* Stand-in for EasyHttp's request base type (com.hjq.http.request.HttpRequest): a request against the configured server. */
package com.hjq.http.request;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final String api;

    protected HttpRequest(String api) {
        this.api = api;
    }

    public String getApi() {
        return api;
    }
}
