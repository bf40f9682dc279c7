package app.livingroom;

/**
 * Flags of the feedback (comments) surface: whether it is active and whether the keyboard shows.
 */
public final class FeedbackFlags {
    public boolean active;
    public boolean keyboardShown;
    public boolean composerAttached;
    public boolean waitForKeyboard;
    public boolean renderFinished;

    /** Whether a story's feedback summary takes the roomier spacing: feedback that has comments to show. */
    public static boolean isEligible(ScreenClassifier screen, com.facebook.graphql.model.GraphQLFeedback feedback) {
        return screen != null && feedback != null && feedback.getCommentCount() > 0;
    }
}
