/*
 * Keeps the ad buckets it is given through addAdBucket and mixes them into each list that
 * selectBuckets returns. Both methods lock on the processor, so an add cannot happen partway
 * through a selection.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the ad buckets handed to it between the viewer's buckets: one after every AD_INTERVAL
 * organic buckets, counted from the bucket the viewer opened at.
 */
public final class AdsBucketProcessor implements StoryBucketSelector {
    public static final int AD_INTERVAL = 3;

    public final APAProviderShape provider;
    public final StoryBucketLaunchConfig launchConfig;
    private final List<StoryBucket> adBuckets = new ArrayList<>();

    public AdsBucketProcessor(APAProviderShape provider, StoryBucketLaunchConfig launchConfig) {
        this.provider = provider;
        this.launchConfig = launchConfig;
    }

    public final synchronized void addAdBucket(StoryBucket adBucket) {
        this.adBuckets.add(adBucket);
    }

    @Override
    public final synchronized ImmutableList selectBuckets(ImmutableList buckets, boolean atEnd) {
        // With no ads, the list passed in comes back as it is.
        if (this.adBuckets.isEmpty()) {
            return buckets;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        int next = 0;
        int organic = 0;
        // Counting starts at once when no initial bucket is set; otherwise it starts at the bucket
        // whose id matches, and that bucket counts as the first.
        boolean counting = this.launchConfig.initialBucketId == null;
        for (Object item : buckets) {
            builder.add(item);
            if (!counting && item instanceof StoryBucket && this.launchConfig.initialBucketId.equals(((StoryBucket) item).getId())) {
                counting = true;
            }
            // Every item counts once counting has started, not only StoryBucket items, and each ad
            // goes after the item that completes a group. Example: with eight items and the
            // initial bucket at index 2, that bucket counts as 1, index 4 reaches 3 and gets the
            // first ad, and index 7 reaches 6 and gets the second. When the ads run out, the rest
            // of the list gets none, and each call starts again from the first ad.
            if (counting && ++organic % AD_INTERVAL == 0 && next < this.adBuckets.size()) {
                builder.add(this.adBuckets.get(next++));
            }
        }
        return builder.build();
    }

    @Override
    public final void onBucketsConsumed(ImmutableList buckets) {
    }
}
