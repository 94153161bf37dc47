/*
 * Callbacks for a batch of okdownload tasks: taskEnd reports each finished task with its cause and
 * remaining count, and queueEnd reports the batch end.
 */
package com.garlator.lib_base.okdown.load;

import com.liulishuo.okdownload.DownloadContext;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * 下载监听
 */

public interface DownloadContextListener {
    void queueEnd(DownloadContext context);

    void taskEnd(DownloadContext context, DownloadTask task, EndCause cause, Exception realCause, int remainCount);

}
