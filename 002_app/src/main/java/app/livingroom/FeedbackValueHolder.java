/*
 * Remembers the last FeedProps it receives and forwards them to the attached comments view, if
 * any. The props are stored even when no view is attached.
 */
package app.livingroom;

public final class FeedbackValueHolder implements FeedbackSink {
    public CommentsView commentsView;
    public FeedProps props;

    @Override
    public final void accept(Object obj) {
        FeedProps feedProps = this.props = (FeedProps) obj;
        FeedbackSink feedbackSink = this.commentsView;
        if (feedbackSink != null) {
            feedbackSink.accept(feedProps);
        }
    }
}
