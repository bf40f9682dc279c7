package app.livingroom;

import com.facebook.composer.publish.api.model.OptimisticBucketData;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stories posted from this device that the server has not handed back yet, by the bucket they
 * will go into: a map for each kind of bucket (keyed by the bucket's owner and type), and one
 * slot for the buckets of any other kind.
 */
public final class PendingBucketStore {
    public final Map<OptimisticBucketData, Collection> dmBuckets = new LinkedHashMap<>();
    public final Map<OptimisticBucketData, Collection> storyBuckets = new LinkedHashMap<>();
    public final Map<OptimisticBucketData, Collection> pageBuckets = new LinkedHashMap<>();
    public final Map<OptimisticBucketData, Collection> unifiedBuckets = new LinkedHashMap<>();
    public OptimisticBucketData pendingData;
    public Collection pendingStories = EmptyListHolder.INSTANCE;
}
