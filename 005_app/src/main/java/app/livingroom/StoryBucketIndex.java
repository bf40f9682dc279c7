/*
 * Copies a bucket list and maps each non-null bucket id to its position, so selectors can find a
 * bucket's index by id with one map lookup. Iterating walks the copied list.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.StoryBucket;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;

public final class StoryBucketIndex implements Iterable<StoryBucket> {
    public final ImmutableList<StoryBucket> buckets;
    public final HashMap<String, Integer> indexById;

    public StoryBucketIndex(ImmutableList allBuckets) {
        this.indexById = new HashMap<>(allBuckets.size());
        ImmutableList.Builder<StoryBucket> builder = ImmutableList.builder();
        int bucketListIndex = 0;
        for (int i = 0; i < allBuckets.size(); i++) {
            StoryBucket bucket = (StoryBucket) allBuckets.get(i);
            builder.add(bucket);
            if (bucket.getId() != null) {
                // With duplicate ids the later position overwrites the earlier one. Example: ids
                // a, b, a map a to 2.
                this.indexById.put(bucket.getId(), Integer.valueOf(bucketListIndex));
            }
            // The counter also advances for buckets without an id, which keeps the stored indexes
            // aligned with the list.
            bucketListIndex++;
        }
        this.buckets = builder.build();
    }

    @Override
    public final Iterator<StoryBucket> iterator() {
        return this.buckets.iterator();
    }
}
