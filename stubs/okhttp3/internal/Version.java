// Stand-in for OkHttp's okhttp3.internal.Version (OkHttp 3 and early 4), which the served OkHttp 4.12 no longer
// has: the user agent, taken from okhttp3.internal.Util.
package okhttp3.internal;

public final class Version {
    public static final String userAgent = Util.userAgent;

    private Version() {
    }
}
