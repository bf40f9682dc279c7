/*
 * Adds the secondary tray's buckets to the viewer's list. setSecondaryBuckets replaces the held
 * list. selectBuckets returns its input unchanged unless atEnd is set and secondary buckets are
 * held. In that case it returns a new list: the input first, then each secondary bucket whose id
 * is absent from the input. Both methods lock the instance, so a replacement never interleaves
 * with a selection.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends the secondary tray's buckets once the viewer's list reaches its end, before the
 * separator; a bucket already in the list is not added twice.
 */
public final class TraySecondaryProcessor implements StoryBucketSelector {
    public final APAProviderShape provider;
    public final StoryBucketLaunchConfig launchConfig;
    private final List<StoryBucket> secondaryBuckets = new ArrayList<>();

    public TraySecondaryProcessor(APAProviderShape provider, StoryBucketLaunchConfig launchConfig) {
        this.provider = provider;
        this.launchConfig = launchConfig;
    }

    public final synchronized void setSecondaryBuckets(List<StoryBucket> buckets) {
        // The buckets are copied into the held list, so later changes to the caller's list do not
        // reach selection. A null argument throws after the clear, which leaves the held list
        // empty.
        this.secondaryBuckets.clear();
        this.secondaryBuckets.addAll(buckets);
    }

    @Override
    public final synchronized ImmutableList selectBuckets(ImmutableList buckets, boolean atEnd) {
        if (!atEnd || this.secondaryBuckets.isEmpty()) {
            return buckets;
        }
        StoryBucketIndex index = new StoryBucketIndex(buckets);
        ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(buckets);
        // Example: input [A,B] with secondary [B,C] and atEnd true gives [A,B,C].
        for (StoryBucket bucket : this.secondaryBuckets) {
            if (!index.indexById.containsKey(bucket.getId())) {
                builder.add(bucket);
            }
        }
        return builder.build();
    }

    @Override
    public final void onBucketsConsumed(ImmutableList buckets) {
    }
}
