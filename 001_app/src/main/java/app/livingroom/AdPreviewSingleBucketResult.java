/*
 * Adapts one BadgeSelectorResponse to the BucketQueryResult contract for the ad preview
 * single-bucket query. A null response is replaced with an empty one, so the getters can read its
 * fields directly. hasData checks the result chain down to its value, while hasBuckets answers
 * true whatever the response holds.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;

public final class AdPreviewSingleBucketResult implements BucketQueryResult {
    public final String bucketId;
    private final BadgeSelectorResponse response;

    public AdPreviewSingleBucketResult(BadgeSelectorResponse response, String bucketId) {
        // Because of this substitution, getDataSource can dereference the response with no null
        // check.
        if (response == null) {
            response = BadgeSelectorResponse.empty();
        }
        this.response = response;
        this.bucketId = bucketId;
    }

    @Override
    public final FetchRequestKind getDataSource() {
        return this.response.source;
    }

    @Override
    public final Throwable getError() {
        if (this.response == null) {
            return null;
        }
        return this.response.error;
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_AD_PREVIEW_SINGLE_BUCKET_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getResponse() {
        return this.response;
    }

    @Override
    public final GraphQLOptimisticUploadState getOptimisticUploadState() {
        return null;
    }

    @Override
    public final boolean hasData() {
        // False when the result or its value is null; a non-null result is cast to
        // ReactionDataResult before its value is read.
        return (this.response == null || this.response.result == null || ((ReactionDataResult) this.response.result).value == null) ? false : true;
    }

    @Override
    public final boolean hasBuckets() {
        return true;
    }
}
