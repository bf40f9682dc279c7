/*
 * Keeps stories in memory per feed type and hands them back filtered by age. insert adds rows and
 * stamps each id with the current time, purge trims a feed type to its newest entries, and
 * loadStorage gathers the stories of every configured feed type and counts the seen ones. All
 * three lock on the holder itself, so a load never sees a half-done insert or purge. Expired
 * stories are only skipped on load, never removed.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored stories of a feed loader, by feed type and then story id, each with the time it was
 * stored. A load reads the stories of the config's feed types that are younger than its cache
 * duration; a duration of 0 or less keeps stories without limit.
 */
public final class ListHolder2 {
    public final APAProviderShape0S0000000 provider;
    public final CrfLoaderConfig loaderConfig;
    public final PerfTracker perfTracker;
    public final CrfDebugLog logger;
    public final DirectMarkerLoggerNoDefault markerLogger;
    public final APAProviderShape0S0000000 storageProvider;
    /**
     * Each inner map keeps insertion order, oldest first, which purge relies on.
     */
    private final Map<FeedType, LinkedHashMap<String, FeedItemModel>> storiesByType = new HashMap<>();
    /**
     * Keyed by story id alone, so an id stored under two feed types has one timestamp, the later
     * insert's.
     */
    private final Map<String, Long> storedAt = new HashMap<>();

    public ListHolder2(APAProviderShape0S0000000 provider, CrfLoaderConfig loaderConfig, PerfTracker perfTracker, CrfDebugLog logger,
                       DirectMarkerLoggerNoDefault markerLogger, APAProviderShape0S0000000 storageProvider) {
        this.provider = provider;
        this.loaderConfig = loaderConfig;
        this.perfTracker = perfTracker;
        this.logger = logger;
        this.markerLogger = markerLogger;
        this.storageProvider = storageProvider;
    }

    /** The pool item a story is stored and loaded as. */
    public final FeedItemModel convert(CrfStory story) {
        FeedItemModel item = new FeedItemModel(story.getId(), story.getStory(), story.getDataModelKey());
        item.visibilityState = story.visibilityState;
        item.source = story.source;
        return item;
    }

    public final synchronized void insert(List<FeedItemModel> rows, FeedType feedType) {
        LinkedHashMap<String, FeedItemModel> stories = storiesByType.get(feedType);
        if (stories == null) {
            stories = new LinkedHashMap<>();
            storiesByType.put(feedType, stories);
        }
        long now = System.currentTimeMillis();
        for (FeedItemModel row : rows) {
            if (row.getId() != null) {
                // Removing before putting moves a re-stored story to the end; put alone on an
                // existing key would leave it at its old place, and purge would drop it as old.
                stories.remove(row.getId());
                stories.put(row.getId(), row);
                storedAt.put(row.getId(), now);
            }
        }
    }

    /** Keeps the newest maxStories stories of the feed type. */
    public final synchronized void purge(FeedType feedType, int maxStories) {
        LinkedHashMap<String, FeedItemModel> stories = storiesByType.get(feedType);
        if (stories == null) {
            return;
        }
        // A negative limit counts as 0 and empties the type. With 5 stories and a limit of 3,
        // excess is 2 and the two oldest go; a limit at or above the size removes nothing.
        int excess = stories.size() - Math.max(maxStories, 0);
        Iterator<String> ids = stories.keySet().iterator();
        while (excess > 0 && ids.hasNext()) {
            storedAt.remove(ids.next());
            ids.remove();
            excess--;
        }
    }

    public static StorageLoadResult loadStorage(ListHolder2 holder) {
        synchronized (holder) {
            long now = System.currentTimeMillis();
            long ttl = holder.loaderConfig.cacheDurationMs;
            List<FeedItemModel> loaded = new ArrayList<>();
            int seenCount = 0;
            for (Object feedType : holder.loaderConfig.feedTypes) {
                LinkedHashMap<String, FeedItemModel> stories = holder.storiesByType.get(feedType);
                if (stories == null) {
                    continue;
                }
                for (FeedItemModel story : stories.values()) {
                    Long time = holder.storedAt.get(story.getId());
                    // Only a positive duration filters, and only stories that have a timestamp.
                    // With a 60000 ms duration, a story stored 90000 ms ago is skipped and one
                    // stored exactly 60000 ms ago is kept.
                    if (ttl > 0 && time != null && now - time > ttl) {
                        continue;
                    }
                    loaded.add(story);
                    if (story.seen) {
                        seenCount++;
                    }
                }
            }
            return new StorageLoadResult(ImmutableList.copyOf(loaded), seenCount);
        }
    }
}
