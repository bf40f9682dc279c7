package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * The first processor of the viewer's buckets: puts the changed copy of a bucket, as an edit made
 * in the viewer left it, in place of the bucket with the same id.
 */
public final class BucketMutator implements StoryBucketSelector {
    private final Map<String, StoryBucket> mutated = new HashMap<>();

    public BucketMutator(InjectorLike injector) {
    }

    public final synchronized void putBucket(StoryBucket bucket) {
        this.mutated.put(bucket.getId(), bucket);
    }

    @Override
    public final synchronized ImmutableList selectBuckets(ImmutableList buckets, boolean atEnd) {
        if (this.mutated.isEmpty()) {
            return buckets;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : buckets) {
            StoryBucket replacement = item instanceof StoryBucket ? this.mutated.get(((StoryBucket) item).getId()) : null;
            builder.add(replacement != null ? replacement : item);
        }
        return builder.build();
    }

    @Override
    public final void onBucketsConsumed(ImmutableList buckets) {
    }
}
