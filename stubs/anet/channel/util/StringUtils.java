// Stand-in for Alibaba networksdk (anet.channel.util.StringUtils): blank-string test.
package anet.channel.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
