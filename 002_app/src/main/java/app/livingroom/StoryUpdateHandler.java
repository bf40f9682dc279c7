package app.livingroom;

/** The live video's story was updated: the feedback input is reset to the story as it now is. */
public final class StoryUpdateHandler extends EventSubscriber {
    public final LiveFeedbackInputController controller;

    public StoryUpdateHandler(LiveFeedbackInputController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return StoryUpdatedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        this.controller.resetInput();
    }
}
