package app.concurrent;

import java.util.concurrent.Callable;

/**
 * Runs a Callable on the calling thread and hands back its result; what it throws reaches the
 * caller (the flag readers in app.flags log it and fall back to their default).
 */
public final class CallableRunner {

    public static <T> T call(Callable<T> callable) throws Exception {
        return callable.call();
    }
}
