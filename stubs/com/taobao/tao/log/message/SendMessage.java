// Stand-in for Alibaba TLog (remote log): messages to the log server (user nick, pull of upload tasks).
// No log server can be reached here, so nothing is sent and no task comes back.
package com.taobao.tao.log.message;

import android.content.Context;

public final class SendMessage {
    private SendMessage() {
    }

    public static void updateNick(Context context) {
    }

    public static void pull(Context context) {
    }
}
