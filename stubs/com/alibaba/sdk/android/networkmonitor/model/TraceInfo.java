// Stand-in for Alibaba EMAS network monitor's per-call trace record (imported by the vendored interceptors as
// model.TraceInfo): the call's id, its trace id and the time it started.
package com.alibaba.sdk.android.networkmonitor.model;

public class TraceInfo {
    private final String id;
    private final String traceId;
    public final long startTime;

    public TraceInfo(String id, String traceId, long startTime) {
        this.id = id;
        this.traceId = traceId;
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public String getTraceId() {
        return traceId;
    }
}
