// Stand-in for Alibaba APM (com.taobao.monitor): where the current procedures are found.
package com.taobao.monitor.procedure;

public interface IProcedureManager {
    IProcedure getCurrentActivityProcedure();

    IProcedure getCurrentFragmentProcedure();

    IProcedure getCurrentProcedure();

    IProcedure getRootProcedure();

    IProcedure getLauncherProcedure();
}
