// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): the performance checks to run. No checks run here; the policy is kept.
package com.taobao.monitor.olympic;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OlympicPerformanceCompat {
    private static Policy policy;

    private OlympicPerformanceCompat() {
    }

    public static void setPerformancePolicy(Policy policy) {
        OlympicPerformanceCompat.policy = policy;
    }

    public static final class Policy {
        public final Set<String> checks;

        private Policy(Set<String> checks) {
            this.checks = checks;
        }

        public static final class Builder {
            private final Set<String> checks = new LinkedHashSet<>();

            public Builder detectActivityLeaked() {
                checks.add("detectActivityLeaked");
                return this;
            }

            public Builder detectMainThreadBlocked() {
                checks.add("detectMainThreadBlocked");
                return this;
            }

            public Builder detectMultiBindService() {
                checks.add("detectMultiBindService");
                return this;
            }

            public Builder detectMultiRegisterReceiver() {
                checks.add("detectMultiRegisterReceiver");
                return this;
            }

            public Builder detectOverBitmap() {
                checks.add("detectOverBitmap");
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
