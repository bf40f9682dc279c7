package app.livingroom;

public final class XSADNSUtil {
    private XSADNSUtil() {
    }

    /**
     * prefix, the number in decimal, then suffix, with nothing between them.
     */
    public static String concat(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Every part in order, each as String.valueOf gives it.
     */
    public static String concatAll(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
