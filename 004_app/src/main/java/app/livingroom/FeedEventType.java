package app.livingroom;

/** The kinds of interaction with a feed unit that the feed event tracker counts. */
public enum FeedEventType {
    REACTION,
    COMMENT,
    SHARE,
    /** A story put into the feed on screen. */
    NEW_STORY_INSERTED
}
