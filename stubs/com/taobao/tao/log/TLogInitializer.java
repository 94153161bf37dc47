// Stand-in for Alibaba TLog (remote log): its settings and start. The logs stay in the Android log.
package com.taobao.tao.log;

import android.app.Application;
import android.content.Context;

import com.taobao.android.tlog.message.TLogMessage;
import com.taobao.android.tlog.uploader.TLogUploader;
import com.taobao.tao.log.monitor.DefaultTLogMonitorImpl;

public final class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();

    private Context context;
    private Application application;
    private String userNick;
    private boolean initSync = true;
    private int logFileMaxSize;
    private int noCollectionDataType;
    private boolean inited;
    private DefaultTLogMonitorImpl monitor = new DefaultTLogMonitorImpl();
    private TLogUploader uploader;
    private TLogMessage messageSender;

    public static TLogInitializer getInstance() {
        return INSTANCE;
    }

    public TLogInitializer builder(Context context, String logLevel, String logDir, String namePrefix, String appKey,
                                   String appVersion) {
        this.context = context;
        return this;
    }

    public TLogInitializer setApplication(Application application) {
        this.application = application;
        return this;
    }

    public TLogInitializer setSecurityKey(String securityKey) {
        return this;
    }

    public TLogInitializer setUserNick(String userNick) {
        this.userNick = userNick;
        return this;
    }

    public TLogInitializer setUtdid(String utdid) {
        return this;
    }

    public TLogInitializer setAppId(String appId) {
        return this;
    }

    public void setInitSync(boolean initSync) {
        this.initSync = initSync;
    }

    public void setLogFileMaxSize(int logFileMaxSize) {
        this.logFileMaxSize = logFileMaxSize;
    }

    public void setNoCollectionDataType(int noCollectionDataType) {
        this.noCollectionDataType = noCollectionDataType;
    }

    public void init() {
        inited = true;
    }

    public void settLogMonitor(DefaultTLogMonitorImpl monitor) {
        this.monitor = monitor;
    }

    public DefaultTLogMonitorImpl gettLogMonitor() {
        return monitor;
    }

    public void setLogUploader(TLogUploader uploader) {
        this.uploader = uploader;
    }

    public void setMessageSender(TLogMessage messageSender) {
        this.messageSender = messageSender;
    }

    public void updateUserNick(String userNick) {
        this.userNick = userNick;
    }

    public Context getContext() {
        return context;
    }
}
