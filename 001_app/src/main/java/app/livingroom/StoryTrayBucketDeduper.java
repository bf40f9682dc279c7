package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Drops buckets whose id came earlier in the list, keeping the first of each. Network and cache
 * results are deduped alike; isNetwork only tells where the list came from.
 */
public final class StoryTrayBucketDeduper {
    public StoryTrayBucketDeduper(InjectorContext context) {
    }

    public ImmutableList dedupe(ImmutableList buckets, boolean isNetwork) {
        if (buckets == null) {
            return null;
        }
        Set<String> seen = new HashSet<>();
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object bucket : buckets) {
            if (!(bucket instanceof StoryBucket) || seen.add(((StoryBucket) bucket).getId())) {
                builder.add(bucket);
            }
        }
        return builder.build();
    }
}
