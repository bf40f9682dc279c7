/*
 * Contract for choosing which story buckets to show and for being told which buckets were
 * consumed.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public interface StoryBucketSelector {
    ImmutableList selectBuckets(ImmutableList buckets, boolean z);

    void onBucketsConsumed(ImmutableList consumedBuckets);
}
