package app.util;

import android.util.Log;

import java.util.Locale;

public class Logger {
    /**
     * Off by default. Every logging method returns at once until this is set to true.
     */
    public static boolean enabled;
    /**
     * On Android, frames 0 and 1 belong to the stack-trace call, 2 is callerTag and 3 is the
     * Logger method, so 4 is its caller. Calling callerTag directly, or through another wrapper,
     * shifts which frame is picked.
     */
    public static final int stackTraceIndex = 4;

    public static void verbose(String str) {
        if (!enabled) {
            return;
        }
        Log.v(callerTag(), str);
    }

    public static void verboseThrowable(String str, Throwable th) {
        if (!enabled) {
            return;
        }
        Log.v(callerTag(), str, th);
    }

    public static void debug(String str) {
        if (!enabled) {
            return;
        }
        Log.d(callerTag(), str);
    }

    public static void debugThrowable(String str, Throwable th) {
        if (!enabled) {
            return;
        }
        Log.d(callerTag(), str, th);
    }

    public static void info(String str) {
        if (!enabled) {
            return;
        }
        Log.i(callerTag(), str);
    }

    public static void infoThrowable(String str, Throwable th) {
        if (!enabled) {
            return;
        }
        Log.i(callerTag(), str, th);
    }

    public static void warnThrowable(String str, Throwable th) {
        if (!enabled) {
            return;
        }
        Log.w(callerTag(), str, th);
    }

    public static void error(String str) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), str);
    }

    public static void errorThrowable(String str, Throwable th) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), str, th);
    }

    public static void errorLog(String str) {
        if (!enabled) {
            return;
        }
        Log.e(callerTag(), str);
    }


    public static String callerTag() {
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[stackTraceIndex];
        String className = stackTraceElement.getClassName();
        // Produces a tag such as MainActivity-onCreate(L:42) from the simple class name, method
        // name and line.
        return String.format(Locale.CHINESE, "%s-%s(L:%d)",
                className.substring(className.lastIndexOf(".") + 1),
                stackTraceElement.getMethodName(),
                stackTraceElement.getLineNumber()
        );
    }

    public static String stackTraceInfo() {
        String str = "";
        int i = 0;
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            i++;
            // Frames are numbered from 1 in stack order, starting from the innermost call.
            str = String.format("%sClassName:%s \nMethodName:%s \nMethodLine:%d \n当前是第%d个 \n---------------------------- \n ", str, stackTraceElement.getClassName(), stackTraceElement.getMethodName(), Integer.valueOf(stackTraceElement.getLineNumber()), Integer.valueOf(i));
        }
        return str;
    }
}
