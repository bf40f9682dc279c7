/*
 * Adapts a highlights query response to BucketQueryResult and uses an empty response when given
 * null. hasData needs a non-null result value. hasBuckets looks for the A8g(362) bucket list in
 * two places: first under the nested A8R(1224) then A8R(411) model, and otherwise under the
 * A8R(1486) model.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class HighlightsBucketResult implements BucketQueryResult {
    private final BadgeSelectorResponse response;

    public HighlightsBucketResult(BadgeSelectorResponse response) {
        // The substitution lets getDataSource and hasBuckets read fields of the response with no
        // null check.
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
        if (this.response == null) {
            return null;
        }
        return this.response.error;
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_HIGHLIGHTS_BUCKET_QUERY_KEY";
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
        return (this.response == null || this.response.result == null || ((ReactionDataResult) this.response.result).value == null) ? false : true;
    }

    @Override
    public final boolean hasBuckets() {
        // A null result or null value returns false before any model lookup.
        if (this.response.result == null) {
            return false;
        }
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value;
        if (model == null) {
            return false;
        }
        ImmutableList buckets;
        GSTModelShape1S0000000 fallbackModel = model.A8R(1486);
        GSTModelShape1S0000000 highlightsModel = model.A8R(1224);
        highlightsModel = highlightsModel == null ? null : highlightsModel.A8R(411);
        // The nested highlights model wins over the fallback model when present
        if (highlightsModel != null) {
            // When the nested model exists, its list is used even if it is null or empty, and the
            // fallback model is not consulted.
            buckets = highlightsModel.A8g(362) == null ? null : highlightsModel.A8g(362);
        } else if (fallbackModel != null) {
            buckets = fallbackModel.A8g(362);
        } else {
            buckets = null;
        }
        // Example: a nested model with an empty list gives false, even when the fallback model
        // holds buckets.
        boolean hasBucketList = buckets != null && !buckets.isEmpty();
        return hasData() && hasBucketList;
    }
}
