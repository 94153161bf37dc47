// Stand-in for Alibaba TLog (remote log): the log file uploader. No log server can be reached here.
package com.taobao.android.tlog.uploader;

public class TLogUploader {
}
