/*
 * Holds the shared state of a paginated bucket fetch: the latest BucketsSnapshot, the callback and
 * listener, an injector scope and the pinned bucket ids. PaginatedFetchCallback reads the listener
 * and writes the snapshot while synchronized on this holder, and calls maybeExcludeBuckets on each
 * page to drop the excluded bucket and NULL_HEADS buckets.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PaginatedBucketsHolder {
    public BucketsSnapshot bucketsState;
    public PaginatedFetchCallback callback;
    public PaginatedListener listener;
    public ScopeSnapshot mInjector;
    private final String excludedBucketId;
    public final ImmutableList pinnedBucketIds;

    public PaginatedBucketsHolder(InjectorContext injector, String excludedBucketId, ImmutableList pinnedBucketIds) {
        this.mInjector = new ScopeSnapshot(8, injector);
        // An empty excluded id makes Preconditions throw IllegalArgumentException, so construction
        // fails.
        Preconditions.checkArgument(!StringUtil.isEmpty(excludedBucketId));
        this.excludedBucketId = excludedBucketId;
        this.pinnedBucketIds = pinnedBucketIds;
    }

    public ResultCallback getFutureCallbackForTesting() {
        return this.callback;
    }

    public ImmutableList getPinnedBucketIds() {
        return this.pinnedBucketIds;
    }

    // Drops the excluded bucket and NULL_HEADS buckets; returns the input list when none match
    public ImmutableList maybeExcludeBuckets(ImmutableList originalBucketList) {
        int i;
        ImmutableList newBuckets;
        boolean excludePin = false;
        // The first pass only detects whether any bucket matches and stops at the first match.
        // Example: for [a, X, b] with X excluded, it stops after X, and the second pass builds [a,
        // b].
        for (i = 0; i < originalBucketList.size() && !excludePin; i++) {
            if (this.excludedBucketId.equals(((EditableStoryBucket) originalBucketList.get(i)).getId()) || ((EditableStoryBucket) originalBucketList.get(i)).getPostType() == GraphQLCameraPostTypesEnum.NULL_HEADS) {
                excludePin = true;
            }
        }
        if (excludePin) {
            ImmutableList.Builder bucketsArrayBuilder = new ImmutableList.Builder();
            // The input list is cast to ImmutableList for iteration, so it must be one.
            Iterator it = ((ImmutableList) originalBucketList).iterator();
            while (it.hasNext()) {
                EditableStoryBucket bucket = (EditableStoryBucket) it.next();
                // A bucket is kept only if it matches neither rule, so every copy of the excluded
                // id is dropped, not just the first.
                if (!this.excludedBucketId.equals(bucket.getId()) && bucket.getPostType() != GraphQLCameraPostTypesEnum.NULL_HEADS) {
                    bucketsArrayBuilder.add(bucket);
                }
            }
            newBuckets = bucketsArrayBuilder.build();
        } else {
            // With no match, the same list instance is returned, so callers get no copy in that
            // case.
            newBuckets = originalBucketList;
        }
        return newBuckets;
    }
}
