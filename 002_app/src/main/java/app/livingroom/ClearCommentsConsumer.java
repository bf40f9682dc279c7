/*
 * Empties the comment list of the session's attached comments view whenever an event arrives,
 * ignoring the event's contents; with no view attached the event is dropped.
 */
package app.livingroom;

public final class ClearCommentsConsumer implements EventSubscriber8 {
    public final FeedbackSession session;

    public ClearCommentsConsumer(FeedbackSession feedbackSession) {
        this.session = feedbackSession;
    }

    @Override
    public final void onEvent(Object obj) {
        FeedbackValueHolder viewCallbacks = this.session.viewCallbacks;
        if (viewCallbacks != null) {
            viewCallbacks.commentsView.setComments(null);
        }
    }
}
