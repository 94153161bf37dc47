// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): the hook on the activity manager that its checks use. Nothing
// is hooked here.
package com.taobao.monitor.olympic.common;

public final class ActivityManagerProxy {
    private ActivityManagerProxy() {
    }

    public static void instance(boolean async) {
    }
}
