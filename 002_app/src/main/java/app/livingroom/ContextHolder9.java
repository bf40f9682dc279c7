/*
 * Holds the FeedbackController from which CommentClickListener2 takes its injector and presenter
 * actions.
 */
package app.livingroom;

public final class ContextHolder9 {
    public final FeedbackController feedbackController;

    public ContextHolder9(FeedbackController feedbackController) {
        this.feedbackController = feedbackController;
    }
}
