// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): the thread checks to run. No checks run here; the policy is kept.
package com.taobao.monitor.olympic;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OlympicThreadCompat {
    private static Policy policy;

    private OlympicThreadCompat() {
    }

    public static void setPolicy(Policy policy) {
        OlympicThreadCompat.policy = policy;
    }

    public static final class Policy {
        public final Set<String> checks;

        private Policy(Set<String> checks) {
            this.checks = checks;
        }

        public static final class Builder {
            private final Set<String> checks = new LinkedHashSet<>();

            public Builder detectCustomSlowCalls() {
                checks.add("detectCustomSlowCalls");
                return this;
            }

            public Builder detectResourceMismatches() {
                checks.add("detectResourceMismatches");
                return this;
            }

            public Builder detectUnbufferedIo() {
                checks.add("detectUnbufferedIo");
                return this;
            }

            public Builder penaltyLog() {
                checks.add("penaltyLog");
                return this;
            }

            public Policy build() {
                return new Policy(checks);
            }
        }
    }
}
