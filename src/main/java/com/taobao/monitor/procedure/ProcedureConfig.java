/*
 * Immutable options for creating a procedure: upload, independence, a parent, and whether the
 * parent needs stats. Values are collected on the mutable Builder and copied into final fields by
 * build(), so changing or reusing a builder afterwards leaves configs already built untouched.
 */
package com.taobao.monitor.procedure;

public class ProcedureConfig {

    /**
     * When true, ProcedureFactory attaches a ProcedureLifecycleImpl to the created procedure.
     */
    private final boolean upload;

    /**
     * ProcedureFactory passes this and parentNeedStats straight to the ProcedureImpl constructor.
     */
    private final boolean independent;

    /**
     * May be null; ProcedureFactory swaps IProcedure.DEFAULT for the current procedure but passes
     * null on.
     */
    private final IProcedure parent;

    private final boolean parentNeedStats;

    /**
     * Private, so build() is the only way to get an instance.
     */
    private ProcedureConfig(final Builder builder) {
        this.upload = builder.upload;
        this.independent = builder.independent;
        this.parent = builder.parent;
        this.parentNeedStats = builder.parentNeedStats;
    }

    /**
     * ProcedureConfig builder static inner class.
     */
    public static class Builder {
        /**
         * Stays null unless setParent is called; each boolean starts false.
         */
        private IProcedure parent;

        private boolean upload;

        private boolean independent;

        private boolean parentNeedStats;

        public Builder setParent(IProcedure parent) {
            this.parent = parent;
            return this;
        }

        public Builder setUpload(boolean upload) {
            this.upload = upload;
            return this;
        }

        public Builder setIndependent(boolean independent) {
            this.independent = independent;
            return this;
        }

        public Builder setParentNeedStats(boolean parentNeedStats) {
            this.parentNeedStats = parentNeedStats;
            return this;
        }

        /**
         * Each call yields a new config holding the builder's current values.
         */
        public ProcedureConfig build() {
            return new ProcedureConfig(this);
        }
    }

    public IProcedure getParent() {
        return parent;
    }

    public boolean isUpload() {
        return upload;
    }

    public boolean isIndependent() {
        return independent;
    }

    public boolean isParentNeedStats() {
        return parentNeedStats;
    }
}
