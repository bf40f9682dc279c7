package app.livingroom;

/** Rebinds the feedback input when a comment is published, so its counts follow. */
public final class LiveFeedbackCommentListener extends EventSubscriber {
    public final LiveFeedbackPresenter controller;

    public LiveFeedbackCommentListener(LiveFeedbackPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return CommentPublishedEvent.class;
    }

    @Override
    public final void onExecute(Event event) {
        LiveFeedbackPresenter.refreshBinding(this.controller);
    }
}
