package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.google.common.collect.ImmutableList;

/**
 * Hosts a game's web view: its injection scope, the file cache its requests may be served from,
 * and the app ids whose content is never served from the cache.
 */
public class WebHost {
    public ScopeSnapshot context;
    public FileCacheImpl cache;
    public ImmutableList allowedAppIds;
    public boolean keepsNavigation;

    /** True where the host keeps the web view on its page, so a navigation is not followed. */
    public static boolean handleUrlOverride(WebHost host) {
        return host.keepsNavigation;
    }
}
