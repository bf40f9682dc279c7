package app.livingroom;

/**
 * Declares no members, so it relies entirely on what FeedbackActions itself supplies.
 */
public final class EmptyFeedbackListener implements FeedbackActions {
}
