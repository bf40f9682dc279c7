/*
 * Loads saved stories from storage on the storage handler's thread, records timing and counts with
 * the perf tracker and marker logger, then hands the result to the coordinator. A null or empty
 * result sends a storage-preload-completed message to the feed data loader. Otherwise the stories
 * go to the coordinator's handler inside an AddStorageStoriesRunnable.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

public final class StorageLoadRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.storage.CRFStorageController$1";
    public final DataCoordinator coordinator;
    public final StorageController controller;
    public final FetchCause fetchCause;

    @Override // java.lang.Runnable
    public final void run() {
        ListHolder2 storage = this.controller.storage;
        FetchCause cause = this.fetchCause;
        DirectMarkerLoggerNoDefault markerLogger = storage.markerLogger;
        String productId = storage.loaderConfig.productId;
        // The marker instance id is the low 32 bits of System.nanoTime, stored on the marker
        // logger so the end marker below closes the same instance.
        int nanoTime = (int) System.nanoTime();
        markerLogger.instanceId = nanoTime;
        markerLogger.logger.markerStart(36896772, nanoTime, "crf_product_id", productId);
        storage.perfTracker.point("crf_storage_load_start");
        StorageLoadResult loadResult = ListHolder2.loadStorage(storage);
        ImmutableList stories = loadResult.stories;
        storage.perfTracker.point("crf_storage_load_end");
        PerfTracker perfTracker = storage.perfTracker;
        // size() is called here, before the null check further down, so the load result must carry
        // non-null stories.
        int size = stories.size();
        int seenCount = loadResult.seenCount;
        CrfLoaderConfig loaderConfig = storage.loaderConfig;
        // toHours truncates: a cacheDurationMs of 90,000,000 gives 25.
        long hours = TimeUnit.MILLISECONDS.toHours(loaderConfig.cacheDurationMs);
        String feedTypes = storage.loaderConfig.feedTypes.toString();
        perfTracker.annotateString("crf_storage_load_result", "success");
        perfTracker.annotateInt("crf_storage_load_stories_num", size);
        perfTracker.annotateString("crf_storage_load_fetch_cause", cause.toString());
        perfTracker.annotateString("crf_storage_load_feed_type", feedTypes);
        perfTracker.annotateLong("crf_storage_load_ttl_hours", hours);
        // Unseen is the total minus seenCount; for example, 12 stories with 5 seen gives 7.
        perfTracker.annotateInt("crf_storage_load_unseen_count", size - seenCount);
        perfTracker.annotateInt("crf_storage_load_seen_count", seenCount);
        DirectMarkerLoggerNoDefault endMarkerLogger = storage.markerLogger;
        // The end marker is written only while the logger reports itself on, using the instance id
        // set at the start.
        if (endMarkerLogger.isOn()) {
            endMarkerLogger.logger.markerEnd(36896772, endMarkerLogger.instanceId, (short) 2);
        }
        if (stories != null) {
            stories.isEmpty();
        }
        DataCoordinator dataCoordinator = this.coordinator;
        FetchCause storageFetchCause = this.fetchCause;
        TraceSection.begin("CRFDataCoordinatorImpl.handleStorageStories");
        try {
            CrfDebugLog.log(dataCoordinator.logger, "CRFDataCoordinatorImpl", "handleStorageStories", "stories num",
                    stories != null ? stories.toArray().length : 0, "fetchCauseName", storageFetchCause.name(),
                    "fetchCause", storageFetchCause, null, null);
            // Null and empty both mean there is nothing to add, so the data loader is told that
            // the preload finished.
            if (stories != null ? stories.isEmpty() : true) {
                ((FeedDataLoader) dataCoordinator.messageSender).handler.sendMessage(FeedDataLoader.createMessage(new StoragePreloadCompletedAction()));
            } else {
                // The stories are added on the coordinator's handler thread, not here on the
                // storage thread.
                AddStorageStoriesRunnable addStorageStoriesRunnable = new AddStorageStoriesRunnable(dataCoordinator, stories, storageFetchCause);
                dataCoordinator.handler.post(addStorageStoriesRunnable);
            }
        } finally {
            TraceSection.end();
        }
    }

    public StorageLoadRunnable(StorageController storageController, FetchCause fetchCause, DataCoordinator dataCoordinator) {
        this.controller = storageController;
        this.fetchCause = fetchCause;
        this.coordinator = dataCoordinator;
    }
}
