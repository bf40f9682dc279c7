/*
 * Wraps a FeedbackController3; TransliterateClickListener reaches that controller's fragment and
 * injection snapshot through it.
 */
package app.livingroom;

public final class ComposerHolder {
    public final FeedbackController3 feedbackController;

    public ComposerHolder(FeedbackController3 feedbackController3) {
        this.feedbackController = feedbackController3;
    }
}
