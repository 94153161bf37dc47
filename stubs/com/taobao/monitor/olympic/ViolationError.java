// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): one detected violation.
package com.taobao.monitor.olympic;

public class ViolationError {
    private final String type;
    private final String message;
    private final Throwable throwable;

    public ViolationError(String type, String message, Throwable throwable) {
        this.type = type;
        this.message = message;
        this.throwable = throwable;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getExceptionMessage() {
        return throwable == null ? null : throwable.getMessage();
    }

    public String getStackTrace() {
        return throwable == null ? null : android.util.Log.getStackTraceString(throwable);
    }
}
