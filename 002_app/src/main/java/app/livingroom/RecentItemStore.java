package app.livingroom;

import android.util.LruCache;

/**
 * The most recent entries of one kind, at most maxSize of them; adding past that drops the least
 * recently used. snapshot() lists them from least to most recently used.
 */
public final class RecentItemStore extends LruCache {
    public final String key;

    public RecentItemStore(int maxSize, String key) {
        super(maxSize);
        this.key = key;
    }

    /** Drops entries until at most maxSize remain; -1 drops them all. */
    public static void trimToSize(RecentItemStore store, int maxSize) {
        store.trimToSize(maxSize);
    }
}
