/*
 * Wraps a unified buckets response opened from a notification, together with the id of the bucket
 * to leave out. The constructor requires a non-null response and a non-empty id. isLoaded builds
 * on hasBuckets and also needs a non-empty bucket list. getBucketsPage returns the page only when
 * isLoaded holds, so an empty page comes back as null.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

public final class NotifAutoplayUnifiedQuery implements BucketResultWithData {
    /**
     * StoryBucketsFetcher drops every bucket with this id when parsing the page.
     */
    public String bucketId;
    private final BadgeSelectorResponse response;

    public NotifAutoplayUnifiedQuery(BadgeSelectorResponse bucketResultWithData, String str) {
        // checkNotNull throws NullPointerException on a null response and checkArgument throws
        // IllegalArgumentException on a null or empty id, so a built instance has both.
        Preconditions.checkNotNull(bucketResultWithData);
        this.response = bucketResultWithData;
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(str));
        this.bucketId = str;
    }

    @Override
    public final boolean hasBuckets() {
        BadgeSelectorResponse badgeSelectorResponse = this.response;
        return (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) this.response.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770).A69(27) == null) ? false : true;
    }

    @Override
    public final boolean isLoaded() {
        // hasBuckets alone accepts an empty page; this adds the at-least-one-bucket rule.
        if (!hasBuckets() || ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770).<BucketsConnection>A69(27).buckets.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public final FetchRequestKind getSource() {
        return this.response.source;
    }

    @Override
    public final Throwable getError() {
        return ((BasePagedState)this.response).error;
    }

    @Override
    public final BucketsConnection getBucketsPage() {
        if (!isLoaded()) {
            return null;
        }
        return ((GSTModelShape1S0000000) ((ReactionDataResult) this.response.result).value).A8R(770).A69(27);
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_NOTIF_AUTOPLAY_UNIFIED_BUCKETS_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getFetchResult() {
        return this.response;
    }

    @Override
    public final GraphQLOptimisticUploadState getUploadState() {
        return null;
    }
}
