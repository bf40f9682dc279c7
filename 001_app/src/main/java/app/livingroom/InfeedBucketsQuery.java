/*
 * Holds in-feed story data from two sources: a GraphQL result whose value is a ready bucket list,
 * and a fetch response whose model carries a bucket page. The object counts as having buckets when
 * either source has data, but getBucketsPage looks only at the fetch response. StoryBucketsFetcher
 * reads both and places the GraphQL buckets before the page's buckets.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InfeedBucketsQuery implements BucketResultWithData {
    private final BadgeSelectorResponse response;
    private final GraphQLOptimisticUploadState uploadState;
    /**
     * Public so StoryBucketsFetcher can read it directly; may be null.
     */
    public final GraphQLResult result;

    public InfeedBucketsQuery(GraphQLResult graphQLResult, BadgeSelectorResponse bucketResultWithData, OptimisticState optimisticState) {
        // A null response becomes an empty one, so getSource can dereference it directly.
        this.response = bucketResultWithData == null ? BadgeSelectorResponse.empty() : bucketResultWithData;
        this.uploadState = optimisticState == null ? null : optimisticState.uploadState;
        this.result = graphQLResult;
    }

    /**
     * Checks the fetch response path only down to the model that holds the page, not the page
     * itself.
     */
    public final boolean hasBucketsData() {
        BadgeSelectorResponse  badgeSelectorResponse = this.response;
        return (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) this.response.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770) == null) ? false : true;
    }

    @Override
    public final boolean isLoaded() {
        return hasBuckets();
    }

    @Override
    public final FetchRequestKind getSource() {
        return this.response.source;
    }

    @Override
    public final Throwable getError() {
        BadgeSelectorResponse badgeSelectorResponse = this.response;
        if (badgeSelectorResponse == null) {
            return null;
        }
        return badgeSelectorResponse.error;
    }

    @Override
    public final BucketsConnection getBucketsPage() {
        // Gated on hasBucketsData rather than hasBuckets, so a query with only the GraphQL result
        // returns null here.
        if (!hasBucketsData()) {
            return null;
        }
        return ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770).A69(27);
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_INFEED_BUCKETS_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getFetchResult() {
        return this.response;
    }

    @Override
    public final GraphQLOptimisticUploadState getUploadState() {
        return this.uploadState;
    }

    @Override
    public final boolean hasBuckets() {
        boolean z;
        if (this.result == null || ((ReactionDataResult)this.result).value == null) {
            z = false;
        } else {
            z = true;
        }
        // True when either source has data; a GraphQL result with a value and an empty response
        // still reports true.
        if (z || hasBucketsData()) {
            return true;
        }
        return false;
    }
}
