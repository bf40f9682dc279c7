package app.livingroom;

/** Loads the reviews list again when the user taps retry on its error state. */
public final class RetryListener2 implements RetryListener {
    public final ReviewsPresenter presenter;

    public RetryListener2(ReviewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRetry() {
        this.presenter.load();
    }
}
