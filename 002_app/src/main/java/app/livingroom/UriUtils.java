package app.livingroom;

import android.net.Uri;

/** Checks on uris: whether one is well formed and whether its host lies in a domain. */
public class UriUtils {
    /** A hierarchical uri with a scheme, such as https://host/path. */
    /** A web page's address, which a browser may load ahead of time. */
    public static boolean isPrefetchableUri(Uri uri) {
        if (uri == null || uri.isOpaque() || uri.getHost() == null) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static boolean isValidUri(Uri uri) {
        return uri != null && uri.getScheme() != null && !uri.isOpaque();
    }

    /** Whether the host is domain itself or one of its subdomains; parsed hosts are lower case. */
    public static boolean isHostMatch(ParsedUri uri, String domain) {
        String host = uri.host;
        return host != null && (host.equals(domain) || host.endsWith("." + domain));
    }
}
