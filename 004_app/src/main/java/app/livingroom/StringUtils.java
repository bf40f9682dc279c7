package app.livingroom;

import android.net.Uri;

/** Checks on strings and the link URLs that ads and stories carry. */
public final class StringUtils {
    private static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    /** The one shared instance; the checks keep no state. */
    public static StringUtils getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Empty, or only white space. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A link into an app: one with a scheme other than http and https. */
    public static boolean isDeepLink(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !isExternalUrl(url);
    }

    /** A web link, as opposed to a link into an app. */
    public static boolean isExternalUrl(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * The link a redirect link (".../l.php?u=target") leads to, else the uri itself, with its
     * scheme in lower case.
     */
    public static Uri normalizeUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.isHierarchical() && uri.getPath() != null && uri.getPath().endsWith("/l.php")) {
            String target = uri.getQueryParameter("u");
            if (!isEmpty(target)) {
                return Uri.parse(target).normalizeScheme();
            }
        }
        return uri.normalizeScheme();
    }
}
