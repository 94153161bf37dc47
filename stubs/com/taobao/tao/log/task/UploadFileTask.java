// Stand-in for Alibaba TLog (remote log): upload of the log files of a module. No log server can be
// reached here, so nothing is uploaded.
package com.taobao.tao.log.task;

public final class UploadFileTask {
    private UploadFileTask() {
    }

    public static void uploadWithFilePrefix(String module, String extra, String reason) {
    }
}
