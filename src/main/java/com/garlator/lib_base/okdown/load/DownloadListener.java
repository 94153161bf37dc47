/*
 * Mirrors okdownload's per-task listener: task start, a trial connection, a fresh or resumed
 * download, per-block connect and fetch events, then the end with its cause.
 */
package com.garlator.lib_base.okdown.load;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public interface DownloadListener {
    void taskStart(DownloadTask task);
    void connectTrialStart(DownloadTask task, Map<String, List<String>> requestHeaderFields);
    // 下载链接尝试结束
    void connectTrialEnd(DownloadTask task, int responseCode, Map<String, List<String>> responseHeaderFields);
    /**
     * cause tells why resuming from the saved breakpoint info was not possible.
     */
    void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause);
    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info);
    void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);
    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);
    void fetchStart(DownloadTask task, int blockIndex, long contentLength);
    /**
     * increaseBytes is the amount added since the previous call for that block, not a running
     * total.
     */
    void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes);
    void fetchEnd(DownloadTask task, int blockIndex, long contentLength);
    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);
}
