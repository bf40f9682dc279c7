/*
 * Wraps a unified stories response and the upload state of any optimistic upload, exposing the
 * response's bucket page. A null response becomes an empty one, so getSource can read it directly.
 * hasBuckets checks the path down to the model that holds the page and gates both isLoaded and
 * getBucketsPage. StoryBucketsFetcher uses the upload state to decide whether to decorate the
 * buckets.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UnifiedBucketsQuery implements BucketResultWithData {
    private final BadgeSelectorResponse response;
    private final GraphQLOptimisticUploadState uploadState;

    public UnifiedBucketsQuery(BadgeSelectorResponse badgeSelectorResponse, OptimisticState optimisticState) {
        BadgeSelectorResponse  badgeSelectorResponse2;
        if (badgeSelectorResponse == null) {
            badgeSelectorResponse2 = BadgeSelectorResponse.empty();
        } else {
            badgeSelectorResponse2 = badgeSelectorResponse;
        }
        this.response = badgeSelectorResponse2;
        // Null when no optimistic state was given, which tells the fetcher to skip decoration.
        this.uploadState = optimisticState == null ? null : optimisticState.uploadState;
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
        BadgeSelectorResponse  badgeSelectorResponse = this.response;
        if (badgeSelectorResponse == null) {
            return null;
        }
        return badgeSelectorResponse.error;
    }

    @Override
    public final BucketsConnection getBucketsPage() {
        if (!hasBuckets()) {
            return null;
        }
        // hasBuckets stops one level above the page, so this can still return null when the model
        // has no page; the fetcher checks for that.
        return ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770).A69(27);
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_UNIFIED_BUCKETS_QUERY_KEY";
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
        BadgeSelectorResponse badgeSelectorResponse = this.response;
        // Each lookup runs only after the previous one was non-null, so missing data yields false
        // rather than an exception; an empty page still counts as having buckets.
        return (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) this.response.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770) == null) ? false : true;
    }
}
