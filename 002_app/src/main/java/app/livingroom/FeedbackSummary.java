package app.livingroom;

/**
 * What the feedback input bar sums up about the video it sits under: a living room's (LiveSummary)
 * or a story's (StoryFeedbackSummary).
 */
public interface FeedbackSummary {
}
