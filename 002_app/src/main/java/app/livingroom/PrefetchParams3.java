/*
 * Base type for prefetch parameters whose behavior depends on whether the instance is a
 * FeedbackPrefetchParams. It builds feedback fetch requests from the subclass's request factory,
 * comment count, comment order and header flag. It also reports the cache TTL, the prefetch name,
 * and whether a mobile-config flag enables prefetch.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.FetchFeedbackParams;

import java.util.concurrent.TimeUnit;

public abstract class PrefetchParams3 {
    /**
     * Returns null for any other subclass, and PrefetchResultCallback2 then skips its cache retry.
     * The request prefers the cache when it is up to date and is marked as a prefetch, but it
     * carries no cursors, source, location or entry point.
     */
    public final GraphQLRequest buildFeedbackRequest(String feedbackId) {
        if (!(this instanceof FeedbackPrefetchParams)) {
            return null;
        }
        FeedbackPrefetchParams feedbackParams = (FeedbackPrefetchParams) this;
        FeedbackRequestFactory requestFactory = feedbackParams.mRequestFactory;
        FetchFeedbackParamsBuilder builder = new FetchFeedbackParamsBuilder(feedbackId, FreshnessPolicy.PREFER_CACHE_IF_UP_TO_DATE);
        builder.mCommentCount = FeedbackPrefetchParams.getCommentCount(feedbackParams);
        builder.mIsPrefetch = true;
        builder.mIncludeHeader = feedbackParams.mIncludeHeader;
        builder.mCommentOrder = feedbackParams.mCommentOrder;
        return requestFactory.createRequest(new FetchFeedbackParams(builder));
    }

    /**
     * Casts without a type check, so the instance must be a FeedbackPrefetchParams. The per-id
     * cursors are looked up only when stored cursors are enabled; otherwise both cursors stay
     * null.
     */
    public final GraphQLRequest buildPrefetchRequest(String feedbackId) {
        FeedbackPrefetchParams feedbackParams = (FeedbackPrefetchParams) this;
        String afterCursor = !feedbackParams.mUseStoredCursors ? null : (String) feedbackParams.mAfterCursors.get(feedbackId);
        FeedbackRequestFactory requestFactory = feedbackParams.mRequestFactory;
        FetchFeedbackParamsBuilder builder = new FetchFeedbackParamsBuilder(feedbackId, FreshnessPolicy.PREFER_CACHE_IF_UP_TO_DATE);
        builder.mCommentCount = FeedbackPrefetchParams.getCommentCount(feedbackParams);
        builder.mAfterCursor = afterCursor;
        builder.mBeforeCursor = !feedbackParams.mUseStoredCursors ? null : (String) feedbackParams.mBeforeCursors.get(feedbackId);
        builder.mIsPrefetch = true;
        builder.mIncludeHeader = feedbackParams.mIncludeHeader;
        builder.mFeedbackSource = feedbackParams.mFeedbackSource;
        builder.mFeedLocation = feedbackParams.mFeedLocation;
        builder.mCommentOrder = feedbackParams.mCommentOrder;
        builder.mEntryPoint = feedbackParams.mEntryPoint;
        return requestFactory.createRequest(new FetchFeedbackParams(builder));
    }

    public final int getCacheTtlSeconds() {
        if (!(this instanceof FeedbackPrefetchParams)) {
            // Non-feedback params get one day, which is 86400 seconds.
            return (int) TimeUnit.DAYS.toSeconds(1L);
        }
        // Three days.
        return 259200;
    }

    public final String getPrefetchName() {
        return "comments_prefetch";
    }

    public final boolean isFeedbackBased() {
        return this instanceof FeedbackPrefetchParams;
    }

    public final boolean isPrefetchEnabled() {
        // Only feedback params can enable prefetch. Every other subclass reports false, which also
        // turns off debug logging in the callbacks.
        if (!(this instanceof FeedbackPrefetchParams)) {
            return false;
        }
        return ((FeedbackPrefetchParams) this).mPrefetchConfig.mMobileConfig.getBoolean(282205121217685L, ConfigDefaults.DEFAULT);
    }
}
