/*
 * Receives bucket lists and fetch errors for a story viewer controller. Buckets are filtered and
 * processed before they are published, and failures are logged. Parsed buckets go straight through
 * onBucketsPublished, which filters, processes, and then uses the query id and gatekeepers to
 * decide whether to publish; delivered buckets are ignored. onFetchError posts a failure runnable
 * to the main thread, annotates the load trace and may end it, and logs a performance event.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;

public final class StoryBucketDataListener extends AbstractBucketDataListener {
    public final StoryViewerSystemController controller;

    public StoryBucketDataListener(StoryViewerSystemController systemController) {
        this.controller = systemController;
    }

    /**
     * Delivered buckets are dropped; only the parsed and published callbacks lead to publishing.
     */
    public final void onBucketsDelivered(FetchParams fetchParams, ImmutableList buckets) {
    }

    /**
     * Parsed buckets take exactly the same path as published ones.
     */
    public final void onBucketsParsed(FetchParams fetchParams, ImmutableList buckets) {
        onBucketsPublished(fetchParams, buckets);
    }

    public final void onBucketsPublished(FetchParams fetchParams, ImmutableList buckets) {
        // Filtering runs before processing, so processors only see buckets that pass the
        // controller's filter.
        ImmutableList filteredBuckets = StoryViewerSystemController.filterBuckets(this.controller, buckets);
        // True while the bucket source reports an active session, and false when there is no
        // source.
        boolean pollingDisabled;
        if (this.controller.bucketSource != null) {
            pollingDisabled = this.controller.bucketSource.isSessionActive();
        } else {
            pollingDisabled = false;
        }
        ImmutableList processedBuckets = StoryViewerSystemController.processBucketData(
                this.controller, filteredBuckets, pollingDisabled);

        String queryId = fetchParams.queryId;
        boolean shouldPublish = true;

        // Queries without an id always publish. For a query with an id, three cases each consult
        // their own gatekeeper, and an enabled gatekeeper suppresses publishing: a changed bucket
        // count, an exact "DirectSeenMutation" id, or an id that contains it. The count check
        // comes first, so it wins over the id checks. For example, 5 processed buckets against a
        // 4-bucket snapshot publish only if the first gatekeeper is off.
        if (queryId != null) {
            if (processedBuckets.size() != this.controller.bucketSnapshot.buckets.size()) {
                shouldPublish = !((GatekeeperStore) ServiceLocator.getService(0, 41425,
                        ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, this.controller.provider)).gatekeeper))
                        .isEnabled(288196600995744L);
            } else if ("DirectSeenMutation".equals(queryId)) {
                shouldPublish = !((GatekeeperStore) ServiceLocator.getService(0, 41425,
                        ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, this.controller.provider)).gatekeeper))
                        .isEnabled(288196600668059L);
            } else if (queryId.contains("DirectSeenMutation")) {
                shouldPublish = !((GatekeeperStore) ServiceLocator.getService(0, 41425,
                        ((AdsFeatureCheck) ServiceLocator.getService(0, 17922, this.controller.provider)).gatekeeper))
                        .isEnabled(288196600733596L);
            }
        }

        if (shouldPublish) {
            StoryViewerSystemController.publishBuckets(this.controller, fetchParams, processedBuckets, false);
        }
    }

    public final void onFetchError(String reason, Throwable error) {
        // For the one matching reason, a trailing separator bucket is waited on and the trace is
        // left open; for any other reason the trace is ended.
        boolean reasonMatches = StringTable.$const$string(179).equals(reason);
        if (reasonMatches) {
            ImmutableList buckets = this.controller.buckets;
            if (!buckets.isEmpty() && buckets.get(buckets.size() - 1) instanceof SeparatorBucket) {
                SeparatorBucket separator = (SeparatorBucket) this.controller.buckets.get(this.controller.buckets.size() - 1);
                // Waits until no other thread holds the last bucket's lock
                synchronized (separator) {
                }
            }
        }

        ((MainThreadExecutor2) ServiceLocator.getService(2, 17994, this.controller.provider))
                .execute(new FetchFailureRunnable(this.controller, reason, error));

        // Falls back to "data_fetch_failure" when there is no error or no message.
        String errorName = (error == null || error.getMessage() == null)
                ? "data_fetch_failure"
                : error.getMessage();
        // Can still be null when the cause has no message, and addTraceAnnotation skips null
        // values.
        String errorCause = (error == null || error.getCause() == null)
                ? ""
                : error.getCause().getMessage();

        ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.controller.provider))
                .addTraceAnnotation("query_reason", reason);
        ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.controller.provider))
                .addTraceAnnotation("error_cause", errorCause);

        // Ends the trace with the error name as its result.
        if (!reasonMatches) {
            ((StoryLoadTracker) ServiceLocator.getService(4, 33847, this.controller.provider))
                    .endTrace(errorName);
        }

        TrayFetchPerfLogger qplHolder = (TrayFetchPerfLogger) ServiceLocator.getService(5, 24593, this.controller.provider);
        StoryBucketLaunchConfig launchConfig = this.controller.launchConfig;
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator.getService(0, 41587, qplHolder.scope);

        LoggerEventBuilder eventBuilder = logger.markEvent(13238323, "bucket_fetch");
        eventBuilder.setType(3);

        // Optional launch fields are annotated only when non-null, while the two int fields are
        // always annotated.
        if (launchConfig.A0B != null) {
            eventBuilder.annotate("bucket_id", launchConfig.A0B);
        }

        eventBuilder.annotateInt("bucket_index", launchConfig.A02);

        if (launchConfig.A0H != null) {
            eventBuilder.annotate("launch_source", launchConfig.A0H);
        }

        eventBuilder.annotateInt("target_bucket_type", launchConfig.A0A);
        eventBuilder.annotate("error_message", errorName);
        eventBuilder.annotate("query_reason", reason);
        eventBuilder.annotate("error_cause", errorCause);
        eventBuilder.log();
    }
}
