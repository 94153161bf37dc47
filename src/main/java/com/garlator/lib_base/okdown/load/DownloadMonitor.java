/*
 * Narrower per-task monitoring hooks covering the start, a fresh start with its resume-failure
 * cause or a breakpoint resume, and the end with cause and exception.
 */
package com.garlator.lib_base.okdown.load;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

public interface DownloadMonitor {
    void taskStart(DownloadTask downloadTask);
    void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo beginningInfo, ResumeFailedCause cause);
    void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info);
    void taskEnd(DownloadTask task, EndCause cause, Exception e);
}
