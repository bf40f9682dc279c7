package app.livingroom;

/** Loads the reviews list again when the user taps retry on its error state. */
public final class ReviewsRetryListener implements RetryListener {
    public final ReviewsPresenter presenter;

    public ReviewsRetryListener(ReviewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRetry() {
        this.presenter.load();
    }
}
