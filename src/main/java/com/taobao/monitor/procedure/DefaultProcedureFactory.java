/*
 * Ignores the name and any config and returns the shared IProcedure.DEFAULT from both overloads,
 * so no new procedure is created.
 */
package com.taobao.monitor.procedure;

class DefaultProcedureFactory implements IProcedureFactory {

    @Override
    public IProcedure createProcedure(String name) {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure createProcedure(String name, ProcedureConfig config) {
        return IProcedure.DEFAULT;
    }
}
