/*
 * Bucket selector that removes ad buckets with NonAdBucketPredicate and ignores consumed-bucket
 * notifications.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class StoryBucketFilter implements StoryBucketSelector {
    public static final StoryBucketFilter create() {
        return new StoryBucketFilter();
    }

    @Override
    public final void onBucketsConsumed(ImmutableList buckets) {
    }

    @Override
    public final ImmutableList selectBuckets(ImmutableList buckets, boolean filterEnabled) {
        Iterable filtered = (Iterable) BucketFilterUtil.filter(buckets, new NonAdBucketPredicate());
        return ImmutableList.copyOf(filtered);
    }

    public StoryBucketFilter() {
    }

    public StoryBucketFilter(InjectorContext injector) {
    }
}
