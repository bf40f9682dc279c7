package app.livingroom;

import java.util.List;

/**
 * A resolved route: the URI it is launched with, its route entry, and the queries it preloads
 * (null when the entry has no relay preload props).
 */
public final class RouteLaunchInfo {
    public final String uri;
    public final RouteEntryResult entry;
    public List prefetchQueries;

    public RouteLaunchInfo(String uri, RouteEntryResult entry) {
        this.uri = uri;
        this.entry = entry;
    }
}
