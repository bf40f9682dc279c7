/*
 * Starts a story bucket fetch unless cached buckets can be loaded, and wraps the work in a trace
 * section when tracing is on. On a cache miss, each bucket processor is first given an empty
 * consumed list. The controller's callback is then subscribed to the bucket source, and finally a
 * load event is logged.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StoryBucketFetchRunnable implements Runnable {
    public final StoryViewerSystemController controller;

    public StoryBucketFetchRunnable(StoryViewerSystemController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // A true result means the cached buckets sufficed, so no fetch starts.
        if (!StoryViewerSystemController.loadCachedBuckets(this.controller)) {
            StoryViewerSystemController local = this.controller;
            boolean traceEnabled = TraceSection.isTracingEnabled();
            if (traceEnabled) {
                TraceSection.beginSection("StoryviewerBucketDataController.fetchDataInternal");
            }
            try {
                ImmutableList emptyList = EmptyListHolder.EMPTY;
                // Processors are told an empty list was consumed before any fresh buckets arrive.
                Iterator it = local.bucketProcessors.iterator();
                while (it.hasNext()) {
                    ((StoryBucketSelector) it.next()).onBucketsConsumed(emptyList);
                }
                // bucketSource must be set by now; it is checked before the listener is added.
                Preconditions2.checkNotNull(local.bucketSource);
                local.bucketSource.addListener(local.callback);
                local.bucketSource.logLoadEvent(new FetchOptions("load_ui", "story_viewer", CachePolicy3.DEFAULT, local.launchConfig.launchFlag, local.launchConfig.A0H));
            } finally {
                // Closing the section in finally keeps begin and end paired even if subscribing
                // throws.
                if (traceEnabled) {
                    TraceSection.endSection();
                }
            }
        }
    }
}
