/*
 * Holds raw prefetched tray data and parses it into buckets lazily on the first getBuckets call.
 * The result is cached under this object's lock.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The story tray's buckets as prefetched before the viewer opened, parsed once on first read.
 */
public final class PrefetchedTray {
    public final ImmutableList data;
    public final TrayDataParser parser;
    public final CrfDataStore dataStore;
    public final ScheduledExecutorService executor;
    private ImmutableList buckets;

    public PrefetchedTray(ImmutableList data, TrayDataParser parser, CrfDataStore dataStore, ScheduledExecutorService executor) {
        this.data = data;
        this.parser = parser;
        this.dataStore = dataStore;
        this.executor = executor;
    }

    public final synchronized ImmutableList getBuckets() {
        if (this.buckets == null) {
            // Null data yields the shared empty list without calling the parser. A null from the
            // parser is not cached, so the next call parses again.
            this.buckets = this.data == null ? EmptyListHolder.EMPTY : this.parser.parse(this.data);
        }
        return this.buckets;
    }
}
