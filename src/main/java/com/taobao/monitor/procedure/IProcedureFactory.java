/*
 * Creates procedures by name, optionally with a creation config.
 */
package com.taobao.monitor.procedure;

public interface IProcedureFactory {

    IProcedure createProcedure(String name);

    IProcedure createProcedure(String name, ProcedureConfig configuration);

}
