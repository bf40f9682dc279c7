package app.livingroom;

/** What a feedback screen shows the comments of: a story, or a comment (its replies). */
public enum FeedbackTargetType {
    STORY_FEEDBACK,
    COMMENT_FEEDBACK
}
