package app.livingroom;

/** Hears when the feedback screen's props (the story and its feedback) change. */
public interface PropsListener {
    void onFeedbackPropsChanged(FeedProps feedbackProps);
}
