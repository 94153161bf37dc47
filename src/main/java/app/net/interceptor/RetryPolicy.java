/*
 * Holds fixed retry settings: three attempts and a 30,000 millisecond timeout.
 */
package app.net.interceptor;

public final class RetryPolicy {
    public static final int MAX_RETRIES = 3;
    public static final long TIMEOUT_MS = 30_000L;

    public static final int getMaxRetries() { return MAX_RETRIES; }
    public static final long getTimeout() { return TIMEOUT_MS; }
}
