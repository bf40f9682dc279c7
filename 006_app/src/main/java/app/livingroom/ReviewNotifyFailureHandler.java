package app.livingroom;

/** A failed review notification: toasts and posts a feedback event for the review. */
public final class ReviewNotifyFailureHandler extends ServiceFailureHandler {
    public final BaseFeedStoryMenuHelper owner;
    public final String reviewId;
    public final String reviewTitle;

    public ReviewNotifyFailureHandler(BaseFeedStoryMenuHelper owner, String reviewId, String reviewTitle) {
        this.owner = owner;
        this.reviewId = reviewId;
        this.reviewTitle = reviewTitle;
    }
}
