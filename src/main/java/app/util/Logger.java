/*
 * Writes to Android logcat at several levels, each entry tagged with the calling class's short
 * name, method and line. Every level method first checks the shared static enabled flag. callerTag
 * reads a fixed stack depth, so it names the right frame only when called directly from a level
 * method; stackTraceInfo builds a text dump of the current thread's whole stack.
 */
package app.util;

import android.util.Log;

import java.util.Locale;

public class Logger {
    /**
     * Starts false, so nothing is logged until some code sets it to true.
     */
    public static boolean enabled;
    public static final int stackTraceIndex = 4;

    public static void verbose(String message) {
        if (!enabled) {
            return;
        }
        Log.v(callerTag(), message);
    }

    public static void verboseThrowable(String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.v(callerTag(), message, throwable);
    }

    public static void debug(String message) {
        if (!enabled) {
            return;
        }
        Log.d(callerTag(), message);
    }

    public static void debugThrowable(String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.d(callerTag(), message, throwable);
    }

    public static void info(String message) {
        if (!enabled) {
            return;
        }
        Log.i(callerTag(), message);
    }

    public static void infoThrowable(String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.i(callerTag(), message, throwable);
    }

    public static void warnThrowable(String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.w(callerTag(), message, throwable);
    }

    public static void error(String message) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), message);
    }

    public static void errorThrowable(String message, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), message, throwable);
    }

    /**
     * Gives the same output as error.
     */
    public static void errorLog(String message) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), message);
    }


    /**
     * Index 4 skips the stack-walk frames, callerTag and the level method, so the tag names the
     * code that called the level method; calling this from any other depth shifts the frame it
     * reports.
     */
    public static String callerTag() {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[stackTraceIndex];
        String className = stackTraceElement.getClassName();
        return String.format(Locale.CHINESE, "%s-%s(L:%d)",
                className.substring(className.lastIndexOf(".") + 1),
                stackTraceElement.getMethodName(),
                stackTraceElement.getLineNumber()
        );
    }

    /**
     * Appends one block per frame, numbered from 1, including the stack-walk frames and this
     * method itself; unlike the level methods, it ignores the enabled flag.
     */
    public static String stackTraceInfo() {
        String info = "";
        int frameNumber = 0;
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            frameNumber++;
            info = String.format("%sClassName:%s \nMethodName:%s \nMethodLine:%d \n当前是第%d个 \n---------------------------- \n ", info, stackTraceElement.getClassName(), stackTraceElement.getMethodName(), Integer.valueOf(stackTraceElement.getLineNumber()), Integer.valueOf(frameNumber));
        }
        return info;
    }
}
