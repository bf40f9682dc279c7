package app.livingroom;

/**
 * Hears the live video's story change on the application's event bus and rebinds the feedback
 * input to it, so the bonus button and the NUX follow the story as it now is.
 */
public final class FeedbackListener extends EventSubscriber {
    public final LiveFeedbackPresenter controller;

    public FeedbackListener(LiveFeedbackPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return StoryUpdatedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        LiveFeedbackPresenter.refreshBinding(this.controller);
    }
}
