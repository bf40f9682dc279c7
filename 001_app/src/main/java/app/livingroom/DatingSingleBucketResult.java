/*
 * Adapts a dating single-bucket response to BucketQueryResult and uses an empty response when
 * given null. hasData needs a non-null result value. hasBuckets also treats that value as an
 * EditableStoryBucket and asks StoryBucketUtil whether it holds story cards.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;

public final class DatingSingleBucketResult implements BucketQueryResult {
    private final BadgeSelectorResponse response;

    public DatingSingleBucketResult(BadgeSelectorResponse response) {
        // The substitution lets getDataSource read source with no null check.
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
        return "STORIES_DATING_SINGLE_BUCKET_QUERY_KEY";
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
        // hasData runs first, so the cast and the card check only ever see a non-null value.
        return hasData() && StoryBucketUtil.hasStoryCards((EditableStoryBucket) ((ReactionDataResult) this.response.result).value);
    }
}
