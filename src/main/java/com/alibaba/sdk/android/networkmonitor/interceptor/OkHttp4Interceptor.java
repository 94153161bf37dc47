/*
 * Adapts OkHttp 4 call lifecycle events into calls on a CallTracer, much as OkHttp3Interceptor
 * does, but every public method takes the Call directly, so no per-thread state is kept. Private
 * helpers read values from OkHttp objects inside try/catch blocks that log the message and return
 * a default ("" or -1), so a failing accessor never stops an event from being recorded. Public
 * event methods return without tracing when the call is null. callStart decides which calls get a
 * trace, and getTraceId exposes that trace's id to OkHttp4TraceInterceptor, which
 * addTraceInterceptor installs.
 */
package com.alibaba.sdk.android.networkmonitor.interceptor;

import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;

import com.alibaba.sdk.android.networkmonitor.utils.Logger2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import com.alibaba.sdk.android.networkmonitor.model.TraceInfo;
import com.alibaba.sdk.android.networkmonitor.tracing.CallTracer;
import okhttp3.Address;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;
import okhttp3.internal.Version;
import okhttp3.internal.connection.RouteException;

public class OkHttp4Interceptor {
    private abstract static class SingletonHolder {
        private static OkHttp4Interceptor instance = new OkHttp4Interceptor();
    }

    /**
     * Receives every forwarded event; its tag tells these records apart from those of
     * OkHttp3Interceptor.
     */
    private CallTracer tracer = new CallTracer() {
        @Override
        protected String getTag() {
            return "OkHttp4Interceptor";
        }
    };

    private boolean isWebSocket(Call call) {
        try {
            // Reflection on the private forWebSocket field; any failure, such as a missing field,
            // yields false, so the call is traced as ordinary HTTP.
            Field forWebSocketField = call.getClass().getDeclaredField("forWebSocket");
            forWebSocketField.setAccessible(true);
            return (Boolean) forWebSocketField.get(call);
        } catch (Throwable t) {
            //no op
        }
        return false;
    }

    private String getCallUrl(Call call) {
        // Returns "" when the request or its URL is null or reading them throws; any thrown
        // error's message is logged.
        String url = "";
        try {
            Request request = call.request();
            if (request != null) {
                HttpUrl httpUrl = request.url();
                if (httpUrl != null) {
                    url = httpUrl.toString();
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return url;
    }

    private String getCallMethod(Call call) {
        String method = "";
        try {
            Request request = call.request();
            if (request != null) {
                method = request.method();
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return method;
    }

    private String getUserAgent() {
        // Tries Util.userAgent first and falls back to Version.userAgent when reading it throws,
        // for example a linkage error when the field is absent in the running OkHttp. If both
        // fail, a fixed fallback string is reported.
        String useragent = "";
        try {
            useragent = Util.userAgent;
        } catch (Throwable e) {
            try {
                useragent = Version.userAgent;
            } catch (Throwable ex) {
                useragent = "okhttp4/unknow";
            }
        }
        return useragent;
    }

    private String getProtocolName(Protocol protocol) {
        String protocolStr = "";
        try {
            if (protocol != null) {
                protocolStr = protocol.name();
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return protocolStr;
    }

    private String getRequestMethod(Request request) {
        String method = "";
        try {
            if (request != null) {
                method = request.method();
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return method;
    }

    private String getRouteUrl(Connection connection) {
        // Follows route, then address, then URL, returning "" at the first null link or on any
        // error.
        String url = "";
        try {
            Route route = connection.route();
            if (route != null) {
                Address address = route.address();
                if (address != null) {
                    HttpUrl httpUrl = address.url();
                    if (httpUrl != null) {
                        url = httpUrl.toString();
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return url;
    }

    private String getRemoteAddress(Connection connection) {
        String ip = "";
        try {
            Route route = connection.route();
            if (route != null) {
                InetSocketAddress inetSocketAddress = route.socketAddress();
                if (inetSocketAddress != null) {
                    InetAddress inetAddress = inetSocketAddress.getAddress();
                    if (inetAddress != null) {
                        ip = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return ip;
    }

    private String getConnectionProtocol(Connection connection) {
        // Reports the enum constant name, for example "HTTP_2", or "" when no protocol is set.
        String protocol = "";
        try {
            Protocol connectionProtocol = connection.protocol();
            protocol = connectionProtocol == null ? "" : connectionProtocol.name();
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return protocol;
    }

    private String getHandshakeTlsVersion(Handshake handshake) {
        String tlsVersion = "";
        try {
            if (handshake != null) {
                TlsVersion tlsVersionObj = handshake.tlsVersion();
                if (tlsVersionObj != null) {
                    tlsVersion = tlsVersionObj.javaName();
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return tlsVersion;
    }

    private String getConnectionTlsVersion(Connection connection) {
        // A plain-HTTP connection has no handshake, so the result stays ""; otherwise it is the
        // Java name of the TLS version, for example "TLSv1.2".
        String tlsVersion = "";
        try {
            Handshake handshake = connection.handshake();
            if (handshake != null) {
                TlsVersion version = handshake.tlsVersion();
                if (version != null) {
                    tlsVersion = version.javaName();
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return tlsVersion;
    }

    private String getRequestHeaders(Request request) {
        String headers = "";
        try {
            if (request != null) {
                Headers headersObj = request.headers();
                if (headersObj != null) {
                    headers = headersObj.toString();
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return headers;
    }

    private String getResponseHeaders(Response response) {
        String headers = "";
        try {
            if (response != null) {
                Headers headersObj = response.headers();
                if (headersObj != null) {
                    headers = headersObj.toString();
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return headers;
    }

    private int getResponseCode(Response response) {
        // -1 marks a missing response or a failed read. hasWebSocketUpgrade sees the same value,
        // so a null response never counts as an upgrade.
        int code = -1;
        try {
            if (response != null) {
                code = response.code();
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return code;
    }

    private String getContentType(Response response) {
        // The "" default holds only for a null response or a failed read; OkHttp's header()
        // returns null when Content-Type is absent, and that null is what gets returned.
        String contentType = "";
        try {
            if (response != null) {
                contentType = response.header("Content-Type");
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return contentType;
    }

    private boolean hasWebSocketUpgrade(Response response) {
        // True only for status 101 with an upgrade header containing "websocket" in any letter
        // case.
        boolean hasWebSocketUpgrade = false;
        try {
            if (response != null) {
                int code = getResponseCode(response);
                if (code == 101) {
                    Headers headersObj = response.headers();
                    if (headersObj != null) {
                        String upgrade = headersObj.get("upgrade");
                        if (!TextUtils.isEmpty(upgrade) && upgrade.toLowerCase().contains("websocket")) {
                            hasWebSocketUpgrade = true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            Logger2.log("OkHttp4Interceptor", e.getMessage());
        }
        return hasWebSocketUpgrade;
    }

    public static OkHttp4Interceptor getInstance() {
        return SingletonHolder.instance;
    }

    public List<Interceptor> addTraceInterceptor(List<Interceptor> interceptors) {
        // Adds at most one OkHttp4TraceInterceptor to the mutable list in place; a list that
        // already holds one is returned as is, and null gives null.
        if (interceptors == null) {
            return null;
        }
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof OkHttp4TraceInterceptor) {
                return interceptors;
            }
        }
        interceptors.add(new OkHttp4TraceInterceptor());
        return interceptors;
    }

    public void callEnd(Call call) {
        if (call == null) {
            return;
        }
        tracer.callEnd(call);
    }

    public void callFailed(Call call, Throwable throwable) {
        if (call == null) {
            return;
        }
        tracer.callFailed(call, throwable);
    }

    public void callStart(Call call) {
        // Only non-WebSocket calls whose URL passes FilterHandler.shouldIntercept get a trace;
        // getTraceId returns null for any call skipped here.
        if (call == null) {
            return;
        }
        if (isWebSocket(call)) {
            return;
        }
        String url = getCallUrl(call);
        String method = getCallMethod(call);
        if (FilterHandler.getInstance().shouldIntercept(url)) {
            tracer.callStart(call, url, getUserAgent(), method);
        }
    }

    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (call == null) {
            return;
        }
        String protocolStr = getProtocolName(protocol);
        tracer.connectEnd(call, inetSocketAddress, proxy, protocolStr);
    }

    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        if (call == null) {
            return;
        }
        String protocolStr = "";
        if (protocol != null) {
            protocolStr = protocol.name();
        }
        tracer.connectFailed(call, inetSocketAddress, proxy, protocolStr, ioe);
    }

    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (call == null) {
            return;
        }
        tracer.connectStart(call, inetSocketAddress, proxy);
    }

    public void connectionAcquired(Call call, Connection connection) {
        if (call == null || connection == null) {
            return;
        }
        String url = getRouteUrl(connection);
        String ip = getRemoteAddress(connection);
        String protocol = getConnectionProtocol(connection);
        String tlsVersion = getConnectionTlsVersion(connection);
        // The connection's hashCode is its identity for the tracer and is passed again by
        // connectionReleased, which lets the two events be paired.
        tracer.connectionAcquired(call, url, ip, protocol, tlsVersion, connection.hashCode());
    }

    public void connectionReleased(Call call, Connection connection) {
        if (call == null || connection == null) {
            return;
        }
        tracer.connectionReleased(call, connection.hashCode());
    }

    public void correctRequest(Call call, Request request) {
        if (call == null || request == null) {
            return;
        }
        HttpUrl httpUrl = request.url();
        if (httpUrl == null) {
            return;
        }
        tracer.correctRequest(call, httpUrl.toString());
    }

    public void dnsEnd(Call call, String domain, List<InetAddress> addressList) {
        // A DNS result with a null or empty address list is not traced.
        if (call == null || addressList == null || addressList.isEmpty()) {
            return;
        }
        tracer.dnsEnd(call, domain, addressList);
    }

    public void dnsStart(Call call, String domain) {
        if (call == null) {
            return;
        }
        tracer.dnsStart(call, domain);
    }

    public void encounterException(Call call, boolean forRequest, Throwable throwable) {
        // When the throwable is an okhttp3.internal.connection RouteException, realThrowable takes
        // whatever getFirstConnectException returns. If that call throws, it takes
        // getLastConnectException instead, and if that also throws it keeps the original
        // throwable. Any other throwable is reported as given.
        if (call == null) {
            return;
        }
        Throwable realThrowable = throwable;
        if (throwable instanceof RouteException) {
            try {
                realThrowable = ((RouteException)throwable).getFirstConnectException();
            } catch (Throwable t) {
                try {
                    realThrowable = ((RouteException)throwable).getLastConnectException();
                } catch (Throwable e) {
                    // no op
                }
            }
        }
        tracer.encounterException(call, forRequest, realThrowable);
    }

    public String getTraceId(Call call) {
        // Returns null for a null call or for a call the tracer never started, such as one that
        // callStart filtered out.
        if (call == null) {
            return null;
        }
        TraceInfo traceInfo = tracer.getTraceInfo(call);
        if (traceInfo == null) {
            return null;
        }
        return traceInfo.getTraceId();
    }

    public void requestBodyEnd(Call call, long byteCount) {
        if (call == null) {
            return;
        }
        tracer.requestBodyEnd(call, byteCount);
    }

    public void requestBodyStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.requestBodyStart(call);
    }

    public void requestHeadersEnd(Call call, Request request) {
        if (call == null) {
            return;
        }
        String headers = getRequestHeaders(request);
        tracer.requestHeadersEnd(call, headers);
    }

    public void requestHeadersStart(Call call, Request request) {
        if (call == null) {
            return;
        }
        String method = getRequestMethod(request);
        tracer.requestHeadersStart(call, method);
    }

    public void responseBodyEnd(Call call, long byteCount) {
        if (call == null) {
            return;
        }
        tracer.responseBodyEnd(call, byteCount);
    }

    public void responseBodyStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.responseBodyStart(call);
    }

    public void responseHeadersEnd(Call call, Response response) {
        if (call == null) {
            return;
        }

        String headers = getResponseHeaders(response);
        // Status code, headers and Content-Type come from helpers that fall back to -1 or "" on a
        // null response or a failed read. The upgrade check runs after the header event, so
        // upgradeWebSocket is always recorded second.
        int httpCode = getResponseCode(response);
        String contentType = getContentType(response);
        tracer.responseHeadersEnd(call, headers, httpCode, contentType);
        if (hasWebSocketUpgrade(response)) {
            tracer.upgradeWebSocket(call);
        }
    }

    public void responseHeadersStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.responseHeadersStart(call);
    }

    public void secureConnectEnd(Call call, Handshake handshake) {
        if (call == null) {
            return;
        }
        String tlsVersionStr = getHandshakeTlsVersion(handshake);
        tracer.secureConnectEnd(call, tlsVersionStr);
    }

    public void secureConnectStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.secureConnectStart(call);
    }

    private OkHttp4Interceptor() {
    }

    @Deprecated
    public void onStartRequest(Call call, Request request) {
    }
}
