/*
 * A Runnable that, when run, hands every bucket of a fetch result to the tray prefetcher, which it
 * looks up through the view's injector.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Prefetches the buckets of a complete story tray for the story viewer.
 */
public final class StoryViewerPrefetchTask implements Runnable {
    public final DelightsAwareView view;
    public final BucketFetchResult fetchResult;

    public StoryViewerPrefetchTask(DelightsAwareView view, BucketFetchResult fetchResult) {
        this.view = view;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void run() {
        ImmutableList buckets = this.fetchResult.buckets;
        // The result's buckets are read at run time. A null or empty list skips the prefetcher
        // lookup. Otherwise every bucket is requested: for example, 5 buckets give a prefetch
        // count of 5.
        if (buckets != null && !buckets.isEmpty()) {
            ((TrayPrefetcher) ServiceLocator.getService(0, 49305, this.view.injector)).prefetch(buckets, buckets.size(), "StoryViewerPrefetchTask");
        }
    }
}
