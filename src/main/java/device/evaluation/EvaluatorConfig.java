/*
 * Holds constant build settings: a false debug flag, a package name and a release build type.
 */
package device.evaluation;

/**
 * 编译配置项
 */

public final class EvaluatorConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.ali.alihadeviceevaluator";
    public static final String BUILD_TYPE = "release";


}
