// Stand-in for Alibaba EMAS network monitor's call tracer (imported by the vendored interceptors as
// core.CallTracer and tracing.CallTracer). It keeps a TraceInfo per live call from callStart to callEnd or
// callFailed and writes each event to the Android log under getTag(); the EMAS server that the real tracer
// reports to can't be reached here. Calls are of any OkHttp generation, so they are typed Object.
package com.alibaba.sdk.android.networkmonitor.tracing;

import android.os.SystemClock;

import com.alibaba.sdk.android.networkmonitor.model.TraceInfo;
import com.alibaba.sdk.android.networkmonitor.utils.Logger2;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class CallTracer {
    private final Map<Object, TraceInfo> traces = Collections.synchronizedMap(new WeakHashMap<>());

    protected abstract String getTag();

    public TraceInfo getTraceInfo(Object call) {
        return traces.get(call);
    }

    private void event(Object call, String name, Object detail) {
        TraceInfo info = traces.get(call);
        if (info != null) {
            Logger2.log(getTag(), info.getId() + " " + name + " +" + (SystemClock.elapsedRealtime() - info.startTime) + "ms " + detail);
        }
    }

    public void callStart(Object call, Object url, Object userAgent, Object method) {
        String id = UUID.randomUUID().toString();
        traces.put(call, new TraceInfo(id, id.replace("-", ""), SystemClock.elapsedRealtime()));
        event(call, "callStart", method + " " + url + " " + userAgent);
    }

    public void callEnd(Object call) {
        event(call, "callEnd", "");
        traces.remove(call);
    }

    public void callFailed(Object call, Object throwable) {
        event(call, "callFailed", throwable);
        traces.remove(call);
    }

    public void dnsStart(Object call, Object domain) {
        event(call, "dnsStart", domain);
    }

    public void dnsEnd(Object call, Object domain, Object addresses) {
        event(call, "dnsEnd", domain);
    }

    public void connectStart(Object call, Object address, Object proxy) {
        event(call, "connectStart", address);
    }

    public void secureConnectStart(Object call) {
        event(call, "secureConnectStart", "");
    }

    public void secureConnectEnd(Object call, Object tlsVersion) {
        event(call, "secureConnectEnd", tlsVersion);
    }

    public void connectEnd(Object call, Object address, Object proxy, Object protocol) {
        event(call, "connectEnd", protocol);
    }

    public void connectFailed(Object call, Object address, Object proxy, Object protocol, Object ioe) {
        event(call, "connectFailed", ioe);
    }

    public void connectionAcquired(Object call, Object route, Object socket, Object protocol, Object tls, Object connectionId) {
        event(call, "connectionAcquired", connectionId);
    }

    public void connectionReleased(Object call, Object connectionId) {
        event(call, "connectionReleased", connectionId);
    }

    public void correctRequest(Object call, Object url) {
        event(call, "correctRequest", url);
    }

    public void encounterException(Object call, Object forRequest, Object throwable) {
        event(call, "encounterException", throwable);
    }

    public void followUp(Object call, Object hasFollowUp) {
        event(call, "followUp", hasFollowUp);
    }

    public void requestHeadersStart(Object call, Object method) {
        event(call, "requestHeadersStart", method);
    }

    public void requestHeadersEnd(Object call, Object headers) {
        event(call, "requestHeadersEnd", "");
    }

    public void setRequestBodyLength(Object call, Object length) {
        event(call, "requestBodyLength", length);
    }

    public void requestBodyStart(Object call) {
        event(call, "requestBodyStart", "");
    }

    public void requestBodyEnd(Object call) {
        event(call, "requestBodyEnd", "");
    }

    public void requestBodyEnd(Object call, Object byteCount) {
        event(call, "requestBodyEnd", byteCount);
    }

    public void responseHeadersStart(Object call) {
        event(call, "responseHeadersStart", "");
    }

    public void responseHeadersEnd(Object call, Object headers, Object code, Object contentType) {
        event(call, "responseHeadersEnd", code + " " + contentType);
    }

    public void responseBodyStart(Object call) {
        event(call, "responseBodyStart", "");
    }

    public void responseBodyEnd(Object call, Object byteCount) {
        event(call, "responseBodyEnd", byteCount);
    }

    public void upgradeWebSocket(Object call) {
        event(call, "upgradeWebSocket", "");
    }

    public void onWebSocketUpgrade(Object call) {
        event(call, "onWebSocketUpgrade", "");
    }
}
