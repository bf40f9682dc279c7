/*
 * Describes a URL to prefetch, with its URI list, depth and cache flag. The host is parsed from
 * the URL only for indirect navigation, so it stays null when isDirectNavigation is true.
 */
package app.livingroom;

import android.net.Uri;

import java.util.List;

public final class PrefetchTarget {
    public List uris;
    public int depth;
    public boolean isDirectNavigation;
    public String url;
    public String host;
    public boolean ignoreCache = false;

    public PrefetchTarget(List uris, int depth, boolean isDirectNavigation, String url,
                          boolean ignoreCache) {
        this.uris = uris;
        this.depth = depth;
        this.isDirectNavigation = isDirectNavigation;
        this.url = url;
        if (!isDirectNavigation) {
            // Uri.parse does not validate, and a URL with no authority yields a null host.
            this.host = Uri.parse(url).getHost();
        }
        this.ignoreCache = ignoreCache;
    }
}
