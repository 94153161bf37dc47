// Stand-in for Alibaba EMAS HA (AliHA adapter): the start parameters handed to each plugin.
package com.alibaba.ha.protocol;

import android.app.Application;
import android.content.Context;

public class AliHaParam {
    public Application application;
    public Context context;
    public String appId;
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public boolean initAsync;
    public int noCollectionDataType;
    public int tlogFileMaxSize;
}
