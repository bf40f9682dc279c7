/*
 * Recognises the app's own web hosts by domain suffix and moves plain-http links to them onto
 * https.
 */
package app.livingroom;

import android.net.Uri;

import java.util.Locale;

public final class UriRewriter {
    private static boolean hostMatches(String host, String domain) {
        // The leading dot keeps unrelated names out: with domain fb.com, the hosts fb.com and
        // m.fb.com match but xfb.com does not.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    public static boolean isFacebookUrl(Uri uri) {
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            return false;
        }
        // Host comparison ignores case, and Locale.US keeps the lowercasing independent of the
        // device language.
        host = host.toLowerCase(Locale.US);
        return hostMatches(host, "facebook.com") || hostMatches(host, "fb.com") || hostMatches(host, "fb.me");
    }

    /**
     * Plain-http links to the app's own hosts and CDN are moved to https; any other URI comes back unchanged.
     */
    public static Uri rewrite(Uri uri) {
        if (uri == null || !"http".equals(uri.getScheme())) {
            return uri;
        }
        String host = uri.getHost();
        if (host != null && (isFacebookUrl(uri) || hostMatches(host.toLowerCase(Locale.US), "fbcdn.net"))) {
            return uri.buildUpon().scheme("https").build();
        }
        return uri;
    }
}
