package app.livingroom;

/** A failed save from the reviews list: the progress goes away and the load is retried. */
public final class ReviewsSaveFailureHandler extends ServiceFailureHandler {
    public final ReviewsLoader loader;

    public ReviewsSaveFailureHandler(ReviewsLoader loader) {
        this.loader = loader;
    }
}
