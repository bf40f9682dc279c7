/*
 * Presents a dating buckets response as a BucketResultWithData, whose bucket connection is reached
 * by walking the result value through A8R(1222) and then A69(24). A null response is replaced with
 * an empty one. hasData checks every link of that path, and getBucketData and hasBuckets walk it
 * only after hasData passes.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DatingBucketsResult implements BucketResultWithData {
    private final BadgeSelectorResponse response;

    public DatingBucketsResult(BadgeSelectorResponse response) {
        // Replacing null here lets getDataSource and getResponse work with no null check.
        if (response == null) {
            response = BadgeSelectorResponse.empty();
        }
        this.response = response;
    }

    @Override
    public final FetchRequestKind getDataSource() {
        return this.response.source;
    }

    @Override
    public final Throwable getError() {
        BadgeSelectorResponse error = this.response;
        return error == null ? null : error.error;
    }

    @Override
    public final BucketsConnection getBucketData() {
        // Returns null instead of throwing when any link of the path is missing, because hasData
        // has already tested each one.
        if (hasData()) {
            return ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1222).A69(24);
        }
        return null;
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_DATING_BUCKETS_QUERY_KEY";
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
        return (this.response == null || this.response.result == null || ((ReactionDataResult) this.response.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1222) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1222).A69(24) == null) ? false : true;
    }

    @Override
    public final boolean hasBuckets() {
        // A connection that exists but holds an empty bucket list makes hasData true and this
        // method false.
        return hasData() && !((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(1222).<BucketsConnection>A69(24).buckets.isEmpty();
    }
}
