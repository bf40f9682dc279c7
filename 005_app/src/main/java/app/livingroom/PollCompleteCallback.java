package app.livingroom;

/** Once the poll opened by the presenter is shown, brings its poll button up for it. */
public final class PollCompleteCallback implements Runnable {
    public final FbbPollPresenter presenter;

    public PollCompleteCallback(FbbPollPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.onPollUpdated(null);
    }
}
