package app.livingroom;

/** A failed review publish: logged as a publish failure of the review. */
public final class ReviewPublishFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;
    public final String reviewId;

    public ReviewPublishFailureHandler(InjectorLike injector, String reviewId) {
        this.injector = injector;
        this.reviewId = reviewId;
    }
}
