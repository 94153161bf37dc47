/*
 * Turns each request into a ProcedureImpl wrapped in a ProcedureProxy. A missing or null config is
 * replaced by defaults: no upload, independent, parent needs stats, parent set to the manager's
 * current procedure. At creation, a parent equal to IProcedure.DEFAULT is replaced by the current
 * procedure, and upload-enabled configs get a ProcedureLifecycleImpl.
 */
package com.taobao.monitor.procedure;

import com.taobao.monitor.ProcedureGlobal;
import com.taobao.monitor.network.ProcedureLifecycleImpl;

public class ProcedureFactory implements IProcedureFactory {

    @Override
    public IProcedure createProcedure(String name) {
        // 默认配置
        ProcedureConfig config = new ProcedureConfig.Builder()
                .setUpload(false)
                .setIndependent(true)
                .setParentNeedStats(true)
                .setParent(ProcedureGlobal.PROCEDURE_MANAGER.getCurrentProcedure())
                .build();
        // Delegating means the default config goes through the same parent substitution and proxy
        // wrapping as a caller's config.
        return createProcedure(name, config);
    }

    @Override
    public IProcedure createProcedure(String name, ProcedureConfig configuration) {
        // A null configuration falls back to the same defaults as the one-argument overload.
        ProcedureImpl procedureImpl = createProcedureImpl(name,
                configuration == null ?
                        new ProcedureConfig.Builder()
                                .setUpload(false)
                                .setIndependent(true)
                                .setParentNeedStats(true)
                                .setParent(ProcedureGlobal.PROCEDURE_MANAGER.getCurrentProcedure())
                                .build()
                        : configuration);

        // Callers receive the proxy, never the ProcedureImpl itself.
        return new ProcedureProxy(procedureImpl);
    }

    private ProcedureImpl createProcedureImpl(String name, ProcedureConfig configuration) {
        IProcedure parent = configuration.getParent();
        // Identity check against the shared placeholder; a null parent is not replaced.
        if (parent == IProcedure.DEFAULT) {
            parent = ProcedureGlobal.PROCEDURE_MANAGER.getCurrentProcedure();
        }
        ProcedureImpl procedureImpl = new ProcedureImpl(name,
                parent,
                configuration.isIndependent(),
                configuration.isParentNeedStats());

        // Without upload, no lifecycle is set here.
        if (configuration.isUpload()) {
            procedureImpl.setLifeCycle(new ProcedureLifecycleImpl());
        }
        return procedureImpl;
    }
}
