/*
 * Second executor task for SubReplyRunnable that tells the comment listener, if set, that the
 * result's comment was updated, reading the comment again from the stored result.
 */
package app.livingroom;

public final class SubReplyListenerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feedback.comments.events.manager.FeedbackGraphQLSubscriber$4$1$1";
    public final SubReplyRunnable runnable;

    public SubReplyListenerRunnable(SubReplyRunnable subReplyRunnable) {
        this.runnable = subReplyRunnable;
    }

    @Override
    public final void run() {
        if (this.runnable.subscriber.feedbackSubscriber.commentListener != null) {
            this.runnable.subscriber.feedbackSubscriber.commentListener.onCommentUpdated(this.runnable.result.A60(1));
        }
    }
}
