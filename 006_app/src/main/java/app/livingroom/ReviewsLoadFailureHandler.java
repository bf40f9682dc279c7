package app.livingroom;

/** A failed load of the user's reviews: the footer offers a retry (ServiceFailureHandler). */
public final class ReviewsLoadFailureHandler extends ServiceFailureHandler {
    public final ReviewsLoader loader;

    public ReviewsLoadFailureHandler(ReviewsLoader loader) {
        this.loader = loader;
    }
}
