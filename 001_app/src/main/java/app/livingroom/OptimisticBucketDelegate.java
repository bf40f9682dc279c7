package app.livingroom;

import com.facebook.composer.publish.api.model.OptimisticBucketData;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * How one kind of story bucket takes in the stories posted from this device before the server
 * has them: who owns a bucket, of what type it is, and the bucket rebuilt with those stories.
 */
public interface OptimisticBucketDelegate {
    /** A bucket for pending stories that no server bucket holds yet; null when the kind makes none. */
    Object createNoOpBucket(OptimisticBucketData bucketData, Collection optimisticStories);

    String getOwnerId(Object bucket);

    GraphQLCameraPostTypesEnum getBucketType(Object bucket);

    void logMergedData(String funnelId, Collection optimisticStories);

    void logMismatchedBuckets(String endpoint, ImmutableSet funnelIds, ImmutableList buckets);

    Object applyOptimisticUpdates(Object bucket, Collection optimisticStories, ImmutableSet funnelIds);
}
