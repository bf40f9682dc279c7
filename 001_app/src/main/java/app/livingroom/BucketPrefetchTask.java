/*
 * Prefetches the images of one bucket's cards. run gets the image fetcher from the factory's
 * injector scope and asks it to prefetch each card's image URL, tagging every prefetch with the
 * same caller context.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryCard;

/**
 * Loads the images of a bucket's cards into the image cache, so the viewer shows them at once.
 */
public final class BucketPrefetchTask implements Runnable {
    private static final CallerContext CALLER_CONTEXT = CallerContext.fromTag("BucketPrefetchTask");

    public final StoriesClientModelFactory factory;
    public final StoryBucket bucket;

    public BucketPrefetchTask(StoriesClientModelFactory factory, StoryBucket bucket) {
        this.factory = factory;
        this.bucket = bucket;
    }

    @Override
    public final void run() {
        // The fetcher is looked up again on every run, from the scope of the factory the task was
        // built with.
        ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.getInstance(11, 41651, this.factory.scope);
        for (Object card : this.bucket.getCards()) {
            // Cards that are not StoryCard, or that have no image URL, are skipped.
            String imageUrl = card instanceof StoryCard ? ((StoryCard) card).getImageUrl() : null;
            if (imageUrl != null) {
                imageFetcher.prefetch(imageUrl, CALLER_CONTEXT);
            }
        }
    }
}
