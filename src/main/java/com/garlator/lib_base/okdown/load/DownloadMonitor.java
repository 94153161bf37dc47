package com.garlator.lib_base.okdown.load;

import com.garlator.lib_base.okdown.load.core.breakpoint.BreakpointInfo;
import com.garlator.lib_base.okdown.load.core.cause.EndCause;
import com.garlator.lib_base.okdown.load.core.cause.ResumeFailedCause;

/**
 * Task-level counterpart of DownloadListener, with no per-block connect or fetch callbacks.
 */
public interface DownloadMonitor {
    void taskStart(DownloadTask downloadTask);
    void taskDownloadFromBeginning(DownloadTask task, BreakpointInfo beginningInfo, ResumeFailedCause cause);
    void taskDownloadFromBreakpoint(DownloadTask task, BreakpointInfo info);
    void taskEnd(DownloadTask task, EndCause cause, Exception e);
}
