package app.livingroom;

/** Keeps replies to a story. */
public final class StoryReplyStore {
}
