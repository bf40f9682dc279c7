/*
 * Chooses the bucket list to show at launch. If the launch config's initial bucket id is found in
 * the list, the list is returned unchanged. Otherwise one shared fallback bucket, built lazily, is
 * placed in front of it. A source type of 0 combined with a first bucket of type 0 skips the
 * lookup entirely. onBucketsConsumed does nothing.
 */
package app.livingroom;

import com.facebook.inject.AssistedProviderShape;
import com.facebook.ipc.stories.model.StoryBucket;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

public final class DefaultStoryBucketSelector implements StoryBucketSelector {
    private ScopeSnapshot provider;
    private final StoryBucketLaunchConfig launchConfig;
    /**
     * Built at most once per selector, under the instance lock, and then reused by every later
     * call that needs it.
     */
    private BucketNotFoundFallback fallbackBucket = null;

    public DefaultStoryBucketSelector(InjectorContext injectorContext, StoryBucketLaunchConfig storyBucketLaunchConfig) {
        this.provider = new ScopeSnapshot(2, injectorContext);
        this.launchConfig = storyBucketLaunchConfig;
    }

    @Override
    public final ImmutableList selectBuckets(ImmutableList immutableList, boolean z) {
        StoryBucketIndex storyBucketIndex = new StoryBucketIndex(immutableList);
        StoryBucketLaunchConfig storyBucketLaunchConfig = this.launchConfig;
        int i = -1;
        // The list is returned as is only when the source type is 0 and the first bucket exists
        // with bucket type 0. An empty list, a null first bucket or any other type goes on to the
        // id lookup.
        if (storyBucketLaunchConfig.sourceType.intValue() != 0 || (0 < storyBucketIndex.buckets.size() ? (StoryBucket) storyBucketIndex.buckets.get(0) : null) == null || ((0 < storyBucketIndex.buckets.size() ? (StoryBucket) storyBucketIndex.buckets.get(0) : null).getBucketType() != 0)) {
            String str = storyBucketLaunchConfig.initialBucketId;
            Integer num = storyBucketIndex.indexById.get(str);
            if (num != null) {
                i = num.intValue();
            }
            // Example: with three buckets and the initial id mapped to index 1, i is 1 and the
            // bucket counts as found. An unknown or null id leaves i at -1, so the fallback is
            // added.
            boolean z2 = i >= 0 && i < storyBucketIndex.buckets.size();
            if (!z2) {
                // The requested bucket is missing, so a fallback bucket is put in front.
                ImmutableList.Builder builder = ImmutableList.builder();
                // The lock stops two concurrent callers from each building their own fallback
                // instance.
                synchronized (this) {
                    if (this.fallbackBucket == null) {
                        AssistedProviderShape providerShape = (AssistedProviderShape) ServiceLocator.get(1, 26843, this.provider);
                        new Throwable("bucket_not_found_error");
                        this.fallbackBucket = new BucketNotFoundFallback(providerShape);
                    }
                    builder.add(this.fallbackBucket);
                }
                builder.addAll(immutableList);
                immutableList = builder.build();
            }
        }
        return immutableList;
    }

    @Override
    public final void onBucketsConsumed(ImmutableList immutableList) {
    }
}
