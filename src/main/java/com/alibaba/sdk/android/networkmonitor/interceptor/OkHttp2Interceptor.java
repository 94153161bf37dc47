/*
 * Collects per-call timing and connection details from OkHttp 2 and forwards them to a CallTracer.
 * Instrumented code calls setCall on the thread running a call, which stores a weak reference in a
 * static ThreadLocal. Every later hook on that thread reads the call back, and does nothing if
 * none is stored or it has been collected. callStart asks FilterHandler whether the URL should be
 * intercepted before reporting the start. The other hooks reduce OkHttp objects such as Route,
 * Handshake, Headers and SSLSocket to strings and numbers; reflection reaches the request inside a
 * Call and the library's user agent.
 */
package com.alibaba.sdk.android.networkmonitor.interceptor;

import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;
import com.squareup.okhttp.Address;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Connection;
import com.squareup.okhttp.Handshake;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Route;
import com.squareup.okhttp.internal.io.RealConnection;

import com.alibaba.sdk.android.networkmonitor.model.TraceInfo;
import com.alibaba.sdk.android.networkmonitor.tracing.CallTracer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public class OkHttp2Interceptor {

    /**
     * Static and per thread, so a hook only finds the call set on its own thread. The
     * WeakReference stops the holder from keeping a finished Call reachable.
     */
    private static ThreadLocal callHolder = new ThreadLocal();
    /**
     * An anonymous subclass that supplies only the tag the tracer logs under.
     */
    private CallTracer tracer = new CallTracer() {
        @Override
        protected String getTag() {
            return "OkHttp2Interceptor";
        }
    };

    private Call getCurrentCall(){
        Reference reference = (WeakReference) callHolder.get();
        if (reference!=null){
            return (Call) reference.get();
        }
        return null;
    }

    /**
     * For example, "http" gives 80 and "https" gives 443. Any other scheme gives -1, which then
     * never equals a real port in formatAddress.
     */
    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        } else if (scheme.equals("https")) {
            return 443;
        } else {
            return -1;
        }
    }

    public static OkHttp2Interceptor getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * Scans the list first, so repeated calls on the same list add at most one TraceInterceptor. A
     * null list is ignored.
     */
    public void addTraceInterceptor(List<Interceptor> interceptorList){
        if (interceptorList==null){
            return;
        }
        for (Interceptor interceptor:interceptorList){
            if (interceptor instanceof TraceInterceptor){
                return;
            }
        }
        interceptorList.add(new TraceInterceptor());
    }

    public void callEnd() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.callEnd(call);
    }

    public void callFailed(Throwable t) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.callFailed(call,t);
    }

    public void callStart(Call call) {
        callStart(call,false);
    }

    public void connectEnd(InetSocketAddress inetSocketAddress, Proxy proxy,Protocol protocol) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        String protocolStr = protocol!=null?protocol.name():"";
        tracer.connectEnd(call,inetSocketAddress,proxy,protocolStr);
    }

    public void connectStart(InetSocketAddress inetSocketAddress, Proxy proxy) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.connectStart(call,inetSocketAddress,proxy);
    }

    /**
     * Any missing piece is sent as an empty string. The route string comes from formatAddress, the
     * socket string is the resolved IP, and the connection's hashCode is passed as its key.
     */
    public void connectionAcquired(RealConnection connection) {
        Call call = getCurrentCall();
        if (call==null||connection==null){
            return;
        }
        String routeStr="";
        String socketStr="";
        Route route = connection.getRoute();
        if (route!=null){
            Address address = route.getAddress();
            if (address!=null){
                routeStr = formatAddress(address);
            }
            InetSocketAddress socketAddress = route.getSocketAddress();
            if (socketAddress!=null){
                InetAddress inetAddress = socketAddress.getAddress();
                if (inetAddress!=null){
                    socketStr = inetAddress.getHostAddress();
                }
            }
        }
        String protocolStr="";
        Protocol p = connection.getProtocol();
        if (p!=null){
            protocolStr = p.name();
        }
        String cipherSuite="";
        Handshake handshake = connection.getHandshake();
        if (handshake!=null){
            cipherSuite = handshake.cipherSuite();
        }
        tracer.connectionAcquired(call,routeStr,socketStr,protocolStr,cipherSuite,connection.hashCode());
    }

    /**
     * A null or empty address list is not forwarded, so in that case the tracer gets a dnsStart
     * with no dnsEnd.
     */
    public void dnsEnd(String domain, List<InetAddress> inetAddresses) {
        Call call = getCurrentCall();
        if (call==null||inetAddresses==null||inetAddresses.isEmpty()){
            return;
        }
        tracer.dnsEnd(call,domain,inetAddresses);
    }

    public void dnsStart(String domain) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.dnsStart(call,domain);
    }

    public void followUp(Request request) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        // Only whether a follow-up request exists is passed on; null means there is none.
        tracer.followUp(call,request!=null?true:false);
    }

    /**
     * Returns the id of the TraceInfo the tracer holds for this thread's call, or null when there
     * is no call or no info.
     */
    public String getTraceId(){
        Call call = getCurrentCall();
        if (call==null){
            return null;
        }
        TraceInfo traceInfo = tracer.getTraceInfo(call);
        if (traceInfo != null) {
            return traceInfo.getId();
        }
        return null;
    }

    public void requestBodyEnd() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.requestBodyEnd(call);
    }

    public void requestBodyStart() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.requestBodyStart(call);
    }

    public void requestHeadersEnd(Request request) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        String header="";
        if (request!=null){
            Headers headers = request.headers();
            if (headers!=null){
                header = headers.toString();
            }
        }
        tracer.requestHeadersEnd(call,header);
    }

    public void requestHeadersStart(Request oRequest) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        String method = oRequest!=null?oRequest.method():"";
        tracer.requestHeadersStart(call,method);
    }

    public void responseBodyEnd(int byteCount) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.responseBodyEnd(call,byteCount);
    }

    public void responseBodyStart() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.responseBodyStart(call);
    }

    public void responseHeadersEnd(Response response) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        // -1 stands for a missing response. contentType takes whatever response.header returns
        // when the header is absent.
        int statusCode=-1;
        String headers="";
        String contentType="";
        boolean isWebSocketUpgrade=false;
        if (response!=null){
            statusCode = response.code();
            Headers h = response.headers();
            if (h!=null){
                headers = h.toString();
                // For example, status 101 with Upgrade "WebSocket" contains "websocket" once
                // lowercased, so onWebSocketUpgrade is reported right after responseHeadersEnd.
                // Other statuses never look at the header.
                if (statusCode == 101){
                    String upgradeStr = h.get("upgrade");
                    if (!TextUtils.isEmpty(upgradeStr)&&upgradeStr.toLowerCase().contains("websocket")){
                        isWebSocketUpgrade = true;
                    }
                }
            }
            contentType = response.header("Content-Type");
        }
        tracer.responseHeadersEnd(call,headers,statusCode,contentType);
        if (isWebSocketUpgrade){
            tracer.onWebSocketUpgrade(call);
        }

    }

    public void responseHeadersStart() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.responseHeadersStart(call);
    }

    public void secureConnectEnd(Socket socket) {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        String version ="";
        // Only TLS sockets yield a version, read from the session protocol such as "TLSv1.2"; a
        // plain socket reports "".
        if (socket instanceof SSLSocket){
            SSLSocket sslSocket = (SSLSocket) socket;
            SSLSession session = sslSocket.getSession();
            if (session!=null){
                version = session.getProtocol();
            }
        }
        tracer.secureConnectEnd(call,version);
    }

    public void secureConnectStart() {
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.secureConnectStart(call);
    }

    /**
     * Must run before the other hooks on the same thread. A null call leaves the previously stored
     * reference in place.
     */
    public void setCall(Call call) {
        if (call==null){
            return;
        }
        WeakReference reference = new WeakReference(call);
        callHolder.set(reference);
    }

    public void setRequestBodyLength(long length){
        Call call = getCurrentCall();
        if (call==null){
            return;
        }
        tracer.setRequestBodyLength(call,length);
    }

    private static abstract class SingletonHolder{
        private static OkHttp2Interceptor instance = new OkHttp2Interceptor();
    }

    private OkHttp2Interceptor(){

    }

    private String formatAddress(Address address){
        String scheme = address.getSslSocketFactory() != null ? "https" : "http";
        String socketHost = address.getUriHost();
        int socketPort = address.getUriPort();
        socketPort = resolvePort(scheme,socketPort);

        StringBuilder result = new StringBuilder();
        result.append(scheme);
        result.append("://");
        if (socketHost.indexOf(':') != -1) {
            result.append('[');
            result.append(socketHost);
            result.append(']');
        } else {
            result.append(socketHost);
        }
        if (socketPort != defaultPort(scheme)) {
            result.append(':');
            result.append(socketPort);
        }
        return result.toString();
    }

    /**
     * WebSocket calls are skipped entirely. If the request cannot be read, the URL is "" and still
     * goes through the filter. The tracer is told the call started only when FilterHandler accepts
     * the URL.
     */
    public void callStart(Call call,boolean isWebSocket) {
        if (call==null||isWebSocket){
            return;
        }
        String url="";
        String method ="";
        Request request = extractRequest(call);
        if (request!=null){
            url = request.urlString();
            method = request.method();
        }
        if (FilterHandler.getInstance().shouldIntercept(url)){
            tracer.callStart(call,url,getUserAgent(),method);
        }
    }

    /**
     * Array overload: copies the addresses into a list so that both dnsEnd overloads reach the
     * same tracer method. A null or empty array is likewise not forwarded.
     */
    public void dnsEnd(String domain, InetAddress[] inetAddresses) {
        Call call = getCurrentCall();
        if (call==null||inetAddresses==null||inetAddresses.length==0){
            return;
        }
        List addresses = new ArrayList();
        for (int i=0;i!=inetAddresses.length;i++){
            addresses.add(inetAddresses[i]);
        }
        tracer.dnsEnd(call,domain,addresses);
    }

    /**
     * A port of -1 becomes the scheme's default; for example, https with -1 gives 443, while any
     * other port passes through unchanged.
     */
    int resolvePort(String scheme,int socketPort){
        return socketPort==-1?OkHttp2Interceptor.defaultPort(scheme):socketPort;
    }

    // The request field name differs between OkHttp 2 versions.
    private Request extractRequest(Call call){
        // Tries originalRequest first, then request. If neither field exists or reading it fails,
        // the stack trace is printed and null is returned.
        Request request = null;
        Field field;
        try {
            field = Call.class.getDeclaredField("originalRequest");
        } catch (NoSuchFieldException e) {
            field = null;
            try {
                field = Call.class.getDeclaredField("request");
            } catch (NoSuchFieldException e1) {
                field=null;
                e1.printStackTrace();
            }
        }
        if (field!=null){
            field.setAccessible(true);
            try {
                request = (Request) field.get(call);
            } catch (IllegalAccessException e) {
                request = null;
                e.printStackTrace();
            }
        }
        return request;
    }

    @Deprecated()
    public void onStartRequest(Request request){

    }

    /**
     * Same extraction as the RealConnection overload, but for the Connection type, and it first
     * hands the request to onStartRequest.
     */
    public void connectionAcquired(Connection connection, Request request) {
        onStartRequest(request);
        Call call = getCurrentCall();
        if (call==null||connection==null){
            return;
        }
        String routeStr="";
        String socketStr="";
        Route route = connection.getRoute();
        if (route!=null){
            Address address = route.getAddress();
            if (address!=null){
                routeStr = formatAddress(address);
            }
            InetSocketAddress socketAddress = route.getSocketAddress();
            if (socketAddress!=null){
                InetAddress inetAddress = socketAddress.getAddress();
                if (inetAddress!=null){
                    socketStr = inetAddress.getHostAddress();
                }
            }
        }
        String protocolStr="";
        Protocol p = connection.getProtocol();
        if (p!=null){
            protocolStr = p.name();
        }
        String cipherSuite="";
        Handshake handshake = connection.getHandshake();
        if (handshake!=null){
            cipherSuite = handshake.cipherSuite();
        }
        tracer.connectionAcquired(call,routeStr,socketStr,protocolStr,cipherSuite,connection.hashCode());
    }

    /**
     * Reads the static userAgent from OkHttp's internal Version class. Any reflective failure
     * falls back to "okhttp2".
     */
    private String getUserAgent(){
        String className = "com.squareup.okhttp.internal.Version";
        try {
            Class cls = Class.forName(className);
            Method method = cls.getDeclaredMethod("userAgent");
            return (String) method.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return "okhttp2";
    }

}
