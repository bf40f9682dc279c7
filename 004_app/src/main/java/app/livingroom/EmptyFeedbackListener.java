package app.livingroom;

/**
 * Declares no members, so it relies entirely on what FeedbackActions2 itself supplies.
 */
public final class EmptyFeedbackListener implements FeedbackActions2 {
}
