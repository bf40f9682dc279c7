package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Logs what a story fetch brought back: where it came from, how many buckets, and whether the
 * result was fresh and complete.
 */
public final class FetchEventLogger {
    public FetchEventLogger(InjectorContext injectorContext) {
    }

    /** The tray's buckets changed: whether the tray is now complete, and whether it came from the cache. */
    public final void onBucketsChanged(String source, ImmutableList buckets, boolean complete, boolean fromCache) {
        Logger2.debug(FetchEventLogger.class, "%s: %s buckets, complete=%s, fromCache=%s", source, buckets == null ? 0 : buckets.size(), complete, fromCache);
    }

    public final void logFetchResult(String source, ImmutableList buckets, boolean fresh, boolean partial) {
        Logger2.debug(FetchEventLogger.class, "%s: %s buckets, fresh=%s, partial=%s", source, buckets == null ? 0 : buckets.size(), fresh, partial);
    }
}
