package app.livingroom;

/** Closes the feedback input's popups when the feed scrolls under it. */
public final class LiveFeedbackScrollListener extends EventSubscriber {
    public final LiveFeedbackPresenter controller;

    public LiveFeedbackScrollListener(LiveFeedbackPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return FeedScrollEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.controller.dismissPopups();
    }
}
