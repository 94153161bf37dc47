// Stand-in for Alibaba TLog (remote log): the stage names of TLog's own monitor.
package com.taobao.tao.log.monitor;

public final class TLogStage {
    public static final String MSG_PULL = "MSG_PULL";

    private TLogStage() {
    }
}
