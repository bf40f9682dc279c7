package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The answer to the query for the viewer's own bucket, with the upload state of stories still
 * being posted and whether the view is logged. A null response is replaced by the empty one.
 */
public final class MyBucketQuery implements BucketQueryResult {
    private final BadgeSelectorResponse response;
    private final GraphQLOptimisticUploadState uploadState;
    public final boolean shouldLog;

    public MyBucketQuery(BadgeSelectorResponse response, OptimisticState optimisticState, boolean shouldLog) {
        this.response = response == null ? BadgeSelectorResponse.empty() : response;
        this.uploadState = optimisticState == null ? null : optimisticState.uploadState;
        this.shouldLog = shouldLog;
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_MY_BUCKET_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getFetchResult() {
        return this.response;
    }

    @Override
    public final FetchRequestKind getSource() {
        return this.response.source;
    }

    @Override
    public final GraphQLOptimisticUploadState getUploadState() {
        return this.uploadState;
    }

    @Override
    public final boolean isLoaded() {
        return hasBuckets();
    }

    @Override
    public final Throwable getError() {
        return this.response.error;
    }

    /** Whether the response holds the viewer's bucket list with at least one bucket in it. */
    @Override
    public final boolean hasBuckets() {
        if (!(this.response.result instanceof ReactionDataResult)) {
            return false;
        }
        Object value = ((ReactionDataResult) this.response.result).value;
        if (!(value instanceof GSTModelShape1S0000000)) {
            return false;
        }
        GSTModelShape1S0000000 viewer = ((GSTModelShape1S0000000) value).A8R(771);
        GSTModelShape1S0000000 bucketsModel = viewer == null ? null : viewer.A8R(1480);
        ImmutableList buckets = bucketsModel == null ? null : bucketsModel.A8g(98);
        return buckets != null && !buckets.isEmpty();
    }
}
