/*
 * Adapts OkHttp 3 call lifecycle events into calls on a CallTracer, turning OkHttp objects such as
 * Request, Connection, Handshake and Response into the strings and numbers the tracer records. One
 * shared instance is used. The Call-free overloads look up the Call that setCall stored for the
 * current thread and pass it to the matching Call-taking overload, so setCall must run on that
 * thread first. The Call-taking overloads return without tracing when the call is null, so an
 * event that arrives with no current call is dropped. addTraceInterceptor installs
 * OkHttp3TraceInterceptor, which reads the trace id back through getTraceId to tag outgoing
 * requests.
 */
package com.alibaba.sdk.android.networkmonitor.interceptor;

import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;

import java.io.IOException;
import java.lang.ref.WeakReference;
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
import okhttp3.internal.Version;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http.HttpEngine;

public class OkHttp3Interceptor {

    /**
     * Per-thread slot holding a WeakReference to the Call given to setCall. Because it is static,
     * every thread sees only its own Call. Because the reference is weak, the Call can be garbage
     * collected, after which getCurrentCall yields null and that thread's events are ignored.
     */
    private static ThreadLocal callRef = new ThreadLocal();

    /**
     * Receives every event forwarded by this class; its tag tells these records apart from those
     * of OkHttp4Interceptor.
     */
    private CallTracer tracer = new CallTracer() {
        @Override
        protected String getTag() {
            return "OkHttp3Interceptor";
        }
    };

    /**
     * Returns null both when setCall never ran on this thread and when the referenced Call has
     * already been collected.
     */
    private Call getCurrentCall(){
        WeakReference<Call> reference = (WeakReference<Call>) callRef.get();
        if (reference != null){
            return reference.get();
        }
        return null;
    }

    public static OkHttp3Interceptor getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 给okhttp添加Interceptor
     */
    public List<Interceptor> addTraceInterceptor(List<Interceptor> interceptors){
        // Appends at most one OkHttp3TraceInterceptor: if any element already is one, the list is
        // returned unchanged, so repeated calls do not stack trace-id headers. The list is changed
        // in place and so must be mutable; a null list gives null.
        if (interceptors == null) {
            return null;
        }
        for (Interceptor interceptor : interceptors) {
            if (interceptor instanceof OkHttp3TraceInterceptor) {
                return interceptors;
            }
        }
        interceptors.add(new OkHttp3TraceInterceptor());
        return interceptors;
    }


    public void callEnd(boolean isSuccess) {
        // Only a successful end is reported; a false flag records nothing here, so failures have
        // to arrive through callFailed.
        if (isSuccess) {
            callEnd(getCurrentCall());
        }
    }

    public void callFailed(Throwable throwable) {
        callFailed(getCurrentCall(), throwable);
    }

    /**
     * Starts a trace only for non-WebSocket calls whose URL passes FilterHandler.shouldIntercept.
     * A missing request or URL leaves url and method as empty strings before the filter check. A
     * call skipped here gets no trace info, so getTraceId later returns null for it.
     */
    public void callStart(Call call) {
        if (call == null) {
            return;
        }
        if (isWebSocket(call)) {
            return;
        }
        String url = "", method = "";
        Request request = call.request();
        if (request != null) {
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                url = httpUrl.toString();
            }
            method = request.method();
        }
        if (!FilterHandler.getInstance().shouldIntercept(url)){
            return;
        }
        // The user agent reported is OkHttp's library default from Version.userAgent(), not any
        // User-Agent header set on the request.
        tracer.callStart(call, url, Version.userAgent(), method);
    }

    public void connectEnd( InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        connectEnd(getCurrentCall(), inetSocketAddress, proxy, protocol);
    }

    public void connectFailed( InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        connectFailed(getCurrentCall(), inetSocketAddress, proxy, protocol, ioe);
    }

    public void connectStart( InetSocketAddress inetSocketAddress, Proxy proxy) {
        connectStart(getCurrentCall(), inetSocketAddress, proxy);
    }

    public void connectionAcquired(Connection connection) {
        connectionAcquired(getCurrentCall(), connection);
    }

    public void connectionReleased(Connection connection) {
        connectionReleased(getCurrentCall(), connection);
    }

    public void onStartRequest(Request request) {
        onStartRequest(getCurrentCall(), request);
    }

    public void correctRequest(Request request) {
        correctRequest(getCurrentCall(), request);
    }

    public void dnsEnd(String domain, List<InetAddress> addressList) {
        traceDnsEnd(getCurrentCall(), domain, addressList);
    }

    public void dnsStart(String domain) {
        traceDnsStart(getCurrentCall(), domain);
    }

    public void encounterException(boolean forRequest, Throwable throwable) {
        encounterException(getCurrentCall(), forRequest, throwable);
    }

    public void followUp(Request request) {
        followUp(getCurrentCall(), request);
    }

    public String getTraceId() {
        return getTraceId(getCurrentCall());
    }

    public void requestBodyEnd( long byteCount) {
        requestBodyEnd(getCurrentCall(), byteCount);
    }

    public void requestBodyStart() {
        requestBodyStart(getCurrentCall());
    }

    public void requestHeadersEnd(Request request) {
        requestHeadersEnd(getCurrentCall(), request);
    }

    public void requestHeadersStart(Request request) {
        requestHeadersStart(getCurrentCall(), request);
    }

    public void responseBodyEnd(long byteCount) {
        responseBodyEnd(getCurrentCall(), byteCount);
    }

    public void responseBodyStart() {
        responseBodyStart(getCurrentCall());
    }

    public void responseHeadersEnd(Response response) {
        responseHeadersEnd(getCurrentCall(), response);
    }

    public void responseHeadersStart() {
        responseHeadersStart(getCurrentCall());
    }

    public void secureConnectEnd(Handshake handshake) {
        secureConnectEnd(getCurrentCall(), handshake);
    }

    public void secureConnectStart() {
        secureConnectStart(getCurrentCall());
    }

    private abstract static class SingletonHolder {
        private static OkHttp3Interceptor instance = new OkHttp3Interceptor();
    }

    public void setCall(Call call) {
        // A null call is ignored, which leaves the thread's previous Call in place rather than
        // clearing it.
        if (call == null) {
            return;
        }
        // This local shadows the static field, so the ThreadLocal is reached through this.callRef
        // on the next line.
        WeakReference<Call> callRef = new WeakReference<>(call);
        this.callRef.set(callRef);
    }

    private OkHttp3Interceptor() {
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

    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        if (call == null) {
            return;
        }
        // The protocol is reported by its enum constant name, for example HTTP_2 becomes "HTTP_2";
        // a null protocol becomes "".
        String protocolStr = "";
        if (protocol != null) {
            protocolStr = protocol.name();
        }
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
        // Gathers the route URL, the resolved remote IP, the protocol name and the TLS version.
        // Each defaults to "" when any link in its chain is null; a plain-HTTP connection has no
        // handshake, so tlsVersion stays "". The connection is identified by its hashCode, which
        // connectionReleased passes as well, so the tracer can pair acquire and release.
        if (call == null || connection == null) {
            return;
        }
        String url = "", ip = "", protocol = "", tlsVersion = "";
        Route route = connection.route();
        if (route != null) {
            Address address = route.address();
            if (address != null) {
                HttpUrl httpUrl = address.url();
                if (httpUrl != null) {
                    url = httpUrl.toString();
                }
            }
            InetSocketAddress inetSocketAddress = route.socketAddress();
            if (inetSocketAddress != null) {
                InetAddress inetAddress = inetSocketAddress.getAddress();
                if (inetAddress != null) {
                    ip = inetAddress.getHostAddress();
                }
            }
        }
        Protocol connectionProtocol = connection.protocol();
        protocol = connectionProtocol == null ? "" : connectionProtocol.name();
        Handshake handshake = connection.handshake();
        if (handshake != null) {
            TlsVersion version = handshake.tlsVersion();
            if (version != null) {
                // javaName gives the protocol string used by Java's SSL APIs, for example
                // "TLSv1.2".
                tlsVersion = version.javaName();
            }
        }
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

    public void dnsEnd(Call call, Object domain, List<InetAddress> addressList) {
        // Only String domains are traced; any other object is dropped silently.
        if (domain instanceof String) {
            traceDnsEnd(call, (String)domain, addressList);
        }
    }

    public void dnsStart(Call call, Object domain) {
        if (domain instanceof String) {
            traceDnsStart(call, (String) domain);
        }
    }

    public void encounterException(Call call, boolean forRequest, Throwable throwable) {
        // Reports the underlying connect failure instead of OkHttp's RouteException wrapper when
        // one can be extracted. The first block targets the RouteException in
        // okhttp3.internal.connection. It prefers the first connect exception and falls back to
        // the last when that call throws, for example with a linkage error when the method is
        // absent. The outer catch absorbs failures to load that class at all. If nothing has been
        // extracted, the second block tries the RouteException in okhttp3.internal.http. When
        // neither block yields an exception, the original throwable is reported unchanged.
        if (call == null) {
            return;
        }
        IOException realIOE = null;
        try {
            if (throwable instanceof RouteException) {
                try {
                    realIOE = ((RouteException)throwable).getFirstConnectException();
                } catch (Throwable t) {
                    realIOE = ((RouteException)throwable).getLastConnectException();
                }
            }
        } catch (Throwable t) {
            //no op
        }
        try {
            // fall back to the RouteException of the okhttp3.internal.http package
            if (realIOE == null) {
                if (throwable instanceof okhttp3.internal.http.RouteException) {
                    realIOE = ((okhttp3.internal.http.RouteException) throwable).getLastConnectException();
                }
            }
        } catch (Throwable t) {
            //no op
        }
        if (realIOE != null) {
            throwable = realIOE;
        }
        tracer.encounterException(call, forRequest, throwable);
    }

    public void followUp(Call call, Request request) {
        if (call == null) {
            return;
        }
        // The tracer learns only whether a follow-up exists; a non-null request means OkHttp will
        // send another request for this same call.
        tracer.followUp(call, request != null);
    }

    public String getTraceId(Call call){
        // Returns null when the call is null or the tracer holds no trace info for it, for example
        // when callStart filtered the call out.
        if (call == null) {
            return null;
        }
        TraceInfo traceInfo = tracer.getTraceInfo(call);
        if (traceInfo == null) {
            return null;
        }
        return traceInfo.getTraceId();
    }

    @Deprecated
    public void onStartRequest(Call call, Request request) {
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

    public void responseHeadersStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.responseHeadersStart(call);
    }

    public void secureConnectStart(Call call) {
        if (call == null) {
            return;
        }
        tracer.secureConnectStart(call);
    }

    private boolean isWebSocket(Call call) {
        try {
            // Reads the private forWebSocket field of the Call's runtime class by reflection. Any
            // failure, such as the field not existing on that class, falls through to false, so
            // the call is treated as ordinary HTTP and traced.
            Field forWebSocketField = call.getClass().getDeclaredField("forWebSocket");
            forWebSocketField.setAccessible(true);
            return (Boolean) forWebSocketField.get(call);
        } catch (Throwable t) {
            //no op
        }
        return false;
    }

    public void responseHeadersEnd(Call call, Response response) {
        if (call == null) {
            return;
        }

        String headers = "", contentType = "";
        // Without a response the code stays -1 and the headers stay "". Content-Type comes back
        // null when that header is absent. A 101 response whose upgrade header contains
        // "websocket" in any letter case, for example "Upgrade: WebSocket", also triggers
        // upgradeWebSocket, which runs after the header event has been recorded.
        int httpCode = -1;
        boolean hasWebSocketUpgrade = false;
        if (response != null) {
            httpCode = response.code();
            Headers headersObj = response.headers();
            if (headersObj != null) {
                headers = headersObj.toString();
                if (httpCode == 101) {
                    String upgrade = headersObj.get("upgrade");
                    if (!TextUtils.isEmpty(upgrade) && upgrade.toLowerCase().contains("websocket")) {
                        hasWebSocketUpgrade = true;
                    }
                }
            }
            contentType = response.header("Content-Type");
        }
        tracer.responseHeadersEnd(call, headers, httpCode, contentType);
        if (hasWebSocketUpgrade) {
            tracer.upgradeWebSocket(call);
        }
    }

    public void requestHeadersEnd(Call call, Request request) {
        if (call == null) {
            return;
        }
        String headers = "";
        if (request != null) {
            Headers headersObj = request.headers();
            if (headersObj != null) {
                headers = headersObj.toString();
            }
        }
        tracer.requestHeadersEnd(call, headers);
    }

    public void requestHeadersStart(Call call, Request request) {
        if (call == null) {
            return;
        }
        String method = "";
        if (request != null) {
            method = request.method();
        }
        tracer.requestHeadersStart(call, method);
    }

    public void secureConnectEnd(Call call, Handshake handshake) {
        if (call == null) {
            return;
        }
        String tlsVersionStr = "";
        if (handshake != null) {
            TlsVersion tlsVersion = handshake.tlsVersion();
            if (tlsVersion != null) {
                tlsVersionStr = tlsVersion.javaName();
            }
        }
        tracer.secureConnectEnd(call, tlsVersionStr);
    }

    private void traceDnsStart(Call call, String domain) {
        if (call == null) {
            return;
        }
        tracer.dnsStart(call, domain);
    }

    private void traceDnsEnd(Call call, String domain, List<InetAddress> addressList) {
        if (call == null) {
            return;
        }
        // DNS results with no addresses are not traced.
        if (addressList == null || addressList.isEmpty()) {
            return;
        }
        tracer.dnsEnd(call, domain, addressList);
    }


    public void encounterException(HttpEngine httpEngine, Throwable throwable) {
        // forRequest is derived from whether an HttpEngine was supplied: a null engine reports
        // false, a non-null one true.
        encounterException(getCurrentCall(), httpEngine != null, throwable);
    }
}
