/*
 * Holds a story's link and prefetch settings, all captured at construction, so the prefetch can be
 * queued and run later. run hands the URL, the prefetch type, the sponsored flag and the story's
 * cache id to the prefetcher.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Prefetches the page a story links to, once the story has stayed in view long enough.
 */
public final class BrowserPrefetchRunnable implements Runnable {
    private final BrowserPrefetcher prefetcher;
    private final String url;
    private final GraphQLBrowserPrefetchType prefetchType;
    private final boolean sponsored;
    private final GraphQLStory story;

    public BrowserPrefetchRunnable(BrowserPrefetcher prefetcher, String url, GraphQLBrowserPrefetchType prefetchType, boolean sponsored, GraphQLStory story) {
        this.prefetcher = prefetcher;
        this.url = url;
        this.prefetchType = prefetchType;
        this.sponsored = sponsored;
        this.story = story;
    }

    @Override
    public void run() {
        // The story is read only here, for its cache id, so a null story fails when the task runs
        // rather than when it is built.
        this.prefetcher.prefetch(this.url, this.prefetchType, this.sponsored, this.story.getCacheId());
    }
}
