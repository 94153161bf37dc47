// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): the VM checks to run. No checks run here; the policy is kept.
package com.taobao.monitor.olympic;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OlympicVmCompat {
    private static Policy policy;

    private OlympicVmCompat() {
    }

    public static void setPolicy(Policy policy) {
        OlympicVmCompat.policy = policy;
    }

    public static final class Policy {
        public final Set<String> checks;

        private Policy(Set<String> checks) {
            this.checks = checks;
        }

        public static final class Builder {
            private final Set<String> checks = new LinkedHashSet<>();

            public Builder detectNonSdkApiUsage() {
                checks.add("detectNonSdkApiUsage");
                return this;
            }

            public Builder detectContentUriWithoutPermission() {
                checks.add("detectContentUriWithoutPermission");
                return this;
            }

            public Builder detectLeakedClosableObjects() {
                checks.add("detectLeakedClosableObjects");
                return this;
            }

            public Builder detectLeakedRegistrationObjects() {
                checks.add("detectLeakedRegistrationObjects");
                return this;
            }

            public Builder detectLeakedSqlLiteObjects() {
                checks.add("detectLeakedSqlLiteObjects");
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
