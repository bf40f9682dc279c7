package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Prefetches the first stories of a fetched tray page, up to the configured count, so the viewer
 * shows them at once.
 */
public final class StoryTrayPrefetchRunnable implements Runnable {
    public final StoriesNotificationBucketSource source;
    public final ImmutableList stories;
    public final int prefetchCount;

    public StoryTrayPrefetchRunnable(StoriesNotificationBucketSource source, ImmutableList stories, int prefetchCount) {
        this.source = source;
        this.stories = stories;
        this.prefetchCount = prefetchCount;
    }

    @Override
    public final void run() {
        ((TrayPrefetcher) ServiceLocator.get(49305, this.source.injectionScope)).prefetch(this.stories, this.prefetchCount, "StoriesNotificationBucketSource");
    }
}
