// Stand-in for Alibaba TLog (remote log): the message channel to the log server. No log server can be reached here.
package com.taobao.android.tlog.message;

public class TLogMessage {
}
