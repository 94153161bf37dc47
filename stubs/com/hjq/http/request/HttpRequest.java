// Stand-in for EasyHttp (com.hjq.http): the request type the response handler is given.
package com.hjq.http.request;

public class HttpRequest<T extends HttpRequest<?>> {
}
