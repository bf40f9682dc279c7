package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/**
 * Loads the thumbnails of the first story tray buckets into the image cache before they are shown.
 */
public final class TrayPrefetcher {
    private static final CallerContext CALLER_CONTEXT = CallerContext.fromTag("TrayPrefetcher");

    public final ScopeSnapshot componentHolder;
    private final ImageFetcher imageFetcher;

    public TrayPrefetcher(InjectorContext injectorContext) {
        this.componentHolder = new ScopeSnapshot(5, injectorContext);
        this.imageFetcher = BlurFactory.getInstance(injectorContext);
    }

    /** Prefetches the first count buckets; tag names the caller for the log. */
    public final void prefetch(List buckets, int count, String tag) {
        if (buckets == null) {
            return;
        }
        int limit = Math.min(count, buckets.size());
        for (int i = 0; i < limit; i++) {
            String thumbnailUrl = ((StoryBucket2) buckets.get(i)).getThumbnailUrl();
            if (thumbnailUrl != null) {
                this.imageFetcher.prefetch(thumbnailUrl, CALLER_CONTEXT);
            }
        }
        Logger2.debug(TrayPrefetcher.class, "%s: prefetched %s buckets", tag, limit);
    }
}
