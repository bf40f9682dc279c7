package app.livingroom;

/**
 * Collects what a feedback fetch asks for: the feedback, how fresh it must be, how many comments
 * in which order and from which cursors, and where the fetch comes from.
 */
public final class FetchFeedbackParamsBuilder {
    public final String feedbackId;
    public final FreshnessPolicy freshness;
    public int mCommentCount;
    public boolean mIsPrefetch;
    public boolean mIncludeHeader;
    public String mCommentOrder;
    public String mAfterCursor;
    public String mBeforeCursor;
    public String mFeedbackSource;
    public String mFeedLocation;
    public String mEntryPoint;

    public FetchFeedbackParamsBuilder(String feedbackId, FreshnessPolicy freshness) {
        this.feedbackId = feedbackId;
        this.freshness = freshness;
    }
}
