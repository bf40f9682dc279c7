package app.livingroom;

/** Hears the live feedback's trackers (viewers, comments) update, and refreshes the feedback input. */
public final class TrackerCallback {
    public final LiveFeedbackPresenter presenter;

    public TrackerCallback(LiveFeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onTrackerUpdated() {
        LiveFeedbackPresenter.refreshBinding(this.presenter);
    }
}
