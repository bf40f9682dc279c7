package app.livingroom;

/** Handles a click on one of a feedback footer's buttons for the story the footer is bound to. */
public interface FeedbackDelegate {
    void onFooterButtonClicked(ReactionAction action, FeedProps feedProps);
}
