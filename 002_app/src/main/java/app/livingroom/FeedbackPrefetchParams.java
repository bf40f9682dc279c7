package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The prefetch of stories' comments: how many comments of which order, with or without the header,
 * and, when the stored cursors are used, from where the last fetch of each feedback stopped.
 */
public final class FeedbackPrefetchParams extends PrefetchParams3 {
    public final FeedbackRequestFactory mRequestFactory;
    public final CommentPrefetchConfig mPrefetchConfig;
    public final int mCommentCount;
    public final boolean mIncludeHeader;
    public final String mCommentOrder;
    public final String mFeedbackSource;
    public final String mFeedLocation;
    public final String mEntryPoint;
    public boolean mUseStoredCursors;
    /** The cursors after and before the comments fetched last, by feedback id. */
    public final Map mAfterCursors = new HashMap();
    public final Map mBeforeCursors = new HashMap();

    public FeedbackPrefetchParams(FeedbackRequestFactory requestFactory, CommentPrefetchConfig prefetchConfig, int commentCount, boolean includeHeader,
            String commentOrder, String feedbackSource, String feedLocation, String entryPoint) {
        this.mRequestFactory = requestFactory;
        this.mPrefetchConfig = prefetchConfig;
        this.mCommentCount = commentCount;
        this.mIncludeHeader = includeHeader;
        this.mCommentOrder = commentOrder;
        this.mFeedbackSource = feedbackSource;
        this.mFeedLocation = feedLocation;
        this.mEntryPoint = entryPoint;
    }

    public static int getCommentCount(FeedbackPrefetchParams params) {
        return params.mCommentCount;
    }
}
