package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The single bucket query's answer together with the optimistic bucket of stories still being
 * posted to it, their pending stories and ids, and whether the view is logged. A null response is
 * replaced by the empty one.
 */
public final class MergedSingleBucketQuery implements BucketQueryResult {
    public final BadgeSelectorResponse response;
    /** The bucket the server returned; null when the response holds none. */
    public final EditableStoryBucket realBucket;
    public final EditableStoryBucket optimisticBucket;
    public final ImmutableList pendingStories;
    public final ImmutableSet pendingIds;
    public final boolean shouldLog;

    public MergedSingleBucketQuery(BadgeSelectorResponse response, EditableStoryBucket optimisticBucket, ImmutableList pendingStories, ImmutableSet pendingIds, boolean shouldLog) {
        this.response = response == null ? BadgeSelectorResponse.empty() : response;
        Object value = this.response.result instanceof ReactionDataResult ? ((ReactionDataResult) this.response.result).value : null;
        this.realBucket = value instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) value).A4W() : null;
        this.optimisticBucket = optimisticBucket;
        this.pendingStories = pendingStories == null ? ImmutableList.of() : pendingStories;
        this.pendingIds = pendingIds == null ? ImmutableSet.of() : pendingIds;
        this.shouldLog = shouldLog;
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_SINGLE_BUCKET_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getResponse() {
        return this.response;
    }

    @Override
    public final FetchRequestKind getDataSource() {
        return this.response.source;
    }

    @Override
    public final GraphQLOptimisticUploadState getOptimisticUploadState() {
        return null;
    }

    @Override
    public final boolean hasData() {
        return this.realBucket != null || this.optimisticBucket != null;
    }

    @Override
    public final Throwable getError() {
        return this.response.error;
    }

    /** Whether there is a bucket to show: the server's or the optimistic one. */
    @Override
    public final boolean hasBuckets() {
        return this.realBucket != null || this.optimisticBucket != null;
    }
}
