/*
 * Serves story buckets from a PrefetchedTray instead of a network fetch. getBuckets reads the tray
 * directly. logLoadEvent records the query as a refresh, stamps the load time and republishes the
 * same buckets with a data source of prefetch. Session and tracking are always reported off.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

/**
 * Serves the story viewer the tray buckets prefetched before it opened; a load republishes them.
 */
public final class PrefetchedBucketSource extends BucketSourceBase implements BucketListLoadTrace {
    public final APAProviderShapeGeneric provider;
    public final PrefetchedTray tray;
    public final StoryBucketLaunchConfig config;
    private final StatusTracker statusTracker = new StatusTracker();
    /**
     * Holds -1 until the first logLoadEvent; it is read and written under this object's lock.
     */
    private long loadTime = -1;

    public PrefetchedBucketSource(APAProviderShapeGeneric provider, PrefetchedTray tray, StoryBucketLaunchConfig config) {
        this.provider = provider;
        this.tray = tray;
        this.config = config;
    }

    @Override
    public final ImmutableList getBuckets() {
        return this.tray.getBuckets();
    }

    @Override
    public final void setLoadPhase(int phase) {
        this.statusTracker.setPhase(phase);
    }

    @Override
    public final boolean isSessionActive() {
        return false;
    }

    @Override
    public final boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public final synchronized long getLoadStartTime() {
        return this.loadTime;
    }

    @Override
    public final void logLoadEvent(FetchOptions options) {
        this.statusTracker.record(options.queryId, options.queryName, "refresh");
        synchronized (this) {
            // Stamped on each load, so getLoadStartTime returns the time of the latest load.
            this.loadTime = Clock.SYSTEM.now();
        }
        FetchParamsBuilder paramsBuilder = new FetchParamsBuilder();
        paramsBuilder.setDataSource("prefetch");
        paramsBuilder.fetchSurface = this.statusTracker.getStatus();
        // Republishes the tray's cached buckets, so a load never fetches anew; the tray parses
        // only on its first read.
        publishResult(new FetchParams(paramsBuilder), this.tray.getBuckets());
    }
}
