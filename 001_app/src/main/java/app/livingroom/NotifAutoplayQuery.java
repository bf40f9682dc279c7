/*
 * Combines two responses for a notification autoplay viewer: a bucket response holding the single
 * bucket being opened, and a unified response holding a page of further buckets. The bucket
 * response drives hasBuckets, isLoaded, getSource and getFetchResult, while getBucketsPage reads
 * only the unified response. getError reports the bucket response's error first and falls back to
 * the unified one. StoryBucketsFetcher puts the single bucket first and appends the unified
 * buckets without a repeat of it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLOptimisticUploadState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NotifAutoplayQuery implements BucketResultWithData {
    /**
     * Static, so once created the one empty page object is shared by all instances.
     */
    private static BucketsConnection emptyBucketsPage;
    private final BadgeSelectorResponse bucketResponse;
    private final BadgeSelectorResponse unifiedResponse;
    /**
     * When true, StoryBucketsFetcher logs a view for the single bucket.
     */
    public final boolean shouldLog;

    public NotifAutoplayQuery(BadgeSelectorResponse bucketResultWithData, BadgeSelectorResponse badgeSelectorResponse, boolean z) {
        BadgeSelectorResponse  bucketResultWithData2;
        BadgeSelectorResponse  badgeSelectorResponse2;
        // Both responses are replaced by empty ones when null, so getSource and getError can
        // dereference them without checks.
        if (bucketResultWithData == null) {
            bucketResultWithData2 = BadgeSelectorResponse.empty();
        } else {
            bucketResultWithData2 = bucketResultWithData;
        }
        this.bucketResponse = bucketResultWithData2;
        if (badgeSelectorResponse == null) {
            badgeSelectorResponse2 = BadgeSelectorResponse.empty();
        } else {
            badgeSelectorResponse2 = badgeSelectorResponse;
        }
        this.unifiedResponse = badgeSelectorResponse2;
        this.shouldLog = z;
    }

    public final boolean hasUnifiedBuckets() {
        BadgeSelectorResponse badgeSelectorResponse = this.unifiedResponse;
        // Requires the page object itself to exist, one level deeper than the unified check in
        // UnifiedBucketsQuery.hasBuckets.
        if (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) this.unifiedResponse.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.unifiedResponse.result).value).A8R(770) == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.unifiedResponse.result).value).A8R(770).A69(27) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isLoaded() {
        // Loaded needs the bucket to exist and StoryBucketUtil.hasStoryCards to report cards in
        // it; a bucket with no cards is not loaded.
        if (!hasBuckets() || !StoryBucketUtil.hasStoryCards(((GSTModelShape1S0000000) ((ReactionDataResult) this.bucketResponse.result).value).A4W())) {
            return false;
        }
        return true;
    }

    @Override
    public final FetchRequestKind getSource() {
        return this.bucketResponse.source;
    }

    @Override
    public final Throwable getError() {
        Throwable th = ((BasePagedState)this.bucketResponse).error;
        if (th != null) {
            return th;
        }
        return ((BasePagedState)this.unifiedResponse).error;
    }

    // Until the unified query is in state 2 an empty shared page is returned.
    @Override
    public final BucketsConnection getBucketsPage() {
        if (((BasePagedState)this.unifiedResponse).state != 2) {
            if (emptyBucketsPage == null) {
                emptyBucketsPage = new BucketsConnection(null, EmptyImmutableList.INSTANCE, false, true, false, true, null, null);
            }
            return emptyBucketsPage;
        } else if (!hasUnifiedBuckets()) {
            // In state 2 but without a page, null is returned, unlike the empty page given before
            // that state.
            return null;
        } else {
            return ((GSTModelShape1S0000000) ((ReactionDataResult) this.unifiedResponse.result).value).A8R(770).A69(27);
        }
    }

    @Override
    public final String getQueryKey() {
        return "STORIES_NOTIF_AUTOPLAY_QUERY_KEY";
    }

    @Override
    public final BadgeSelectorResponse getFetchResult() {
        return this.bucketResponse;
    }

    @Override
    public final GraphQLOptimisticUploadState getUploadState() {
        // No optimistic state is kept, so the fetcher never decorates these buckets.
        return null;
    }

    @Override
    public final boolean hasBuckets() {
        BadgeSelectorResponse badgeSelectorResponse = this.bucketResponse;
        return (badgeSelectorResponse == null || badgeSelectorResponse.result == null || ((ReactionDataResult) this.bucketResponse.result).value == null || ((GSTModelShape1S0000000) ((ReactionDataResult) this.bucketResponse.result).value).A4W() == null) ? false : true;
    }
}
