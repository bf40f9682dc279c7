package app.livingroom;

/** Shows or hides the item count of the feedback input as the player's views show and hide. */
public final class LiveFeedbackVisibilityListener extends EventSubscriber {
    public final LiveFeedbackPresenter controller;

    public LiveFeedbackVisibilityListener(LiveFeedbackPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return VisibilityEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        LiveFeedbackPresenter.updateNuxVisibility(this.controller);
    }
}
