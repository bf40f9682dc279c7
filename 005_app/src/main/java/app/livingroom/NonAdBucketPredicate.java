/*
 * Guava predicate that accepts story buckets which are not AdStoryBucket instances;
 * StoryBucketFilter uses it to strip ads.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.base.Predicate;

public final class NonAdBucketPredicate implements Predicate {
    @Override
    public final boolean apply(Object obj) {
        return !((StoryBucket) obj instanceof AdStoryBucket);
    }
}
