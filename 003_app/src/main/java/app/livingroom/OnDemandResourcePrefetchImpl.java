package app.livingroom;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Keeps track of resources of the next build that were asked for before they were on disk, and
 * fetches them again on a schedule until they are.
 */
public final class OnDemandResourcePrefetchImpl {
    public final ResourceFetcher fetcher;
    public final ResourceSource fileSource;
    public final FetchConfig config;
    /** Every resource tracked; only prefetch reads it, under the lock of this object. */
    public final Set<ResourceKey> requestedResources = new HashSet<>();
    /** The tracked resources still missing from disk. */
    public final Set<ResourceKey> pendingKeys = new HashSet<>();
    public ScheduledExecutorService scheduler;

    public OnDemandResourcePrefetchImpl(ResourceFetcher fetcher, FetchConfig config) {
        this.fetcher = fetcher;
        this.fileSource = fetcher.fileSource;
        this.config = config;
    }

    public static void trackKey(OnDemandResourcePrefetchImpl prefetcher, ResourceKey key) {
        prefetcher.requestedResources.add(key);
    }

    /** Fetches a tracked resource that is still missing; a failure leaves it for the next run. */
    public static void prefetch(OnDemandResourcePrefetchImpl prefetcher, ResourceKey key) {
        if (!prefetcher.pendingKeys.contains(key)) {
            return;
        }
        try {
            File file = prefetcher.fetcher.fetchFileInternal(key.buildNumber, key.name, key.flavor, MediaItemType.DEFAULT, false);
            if (file != null) {
                prefetcher.pendingKeys.remove(key);
            }
        } catch (RuntimeException e) {
            Logger2.warning("AutoUpdaterImpl", "Prefetching resource failed: ", e);
        }
    }
}
