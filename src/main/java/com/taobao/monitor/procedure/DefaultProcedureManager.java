/*
 * Answers every procedure lookup, whether current activity, fragment, current, root or launcher,
 * with the shared IProcedure.DEFAULT, so callers always get a non-null procedure.
 */
package com.taobao.monitor.procedure;

class DefaultProcedureManager implements IProcedureManager {
    @Override
    public IProcedure getCurrentActivityProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getCurrentFragmentProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getCurrentProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getRootProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getLauncherProcedure() {
        return IProcedure.DEFAULT;
    }
}
