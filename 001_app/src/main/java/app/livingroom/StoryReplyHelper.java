package app.livingroom;

/** Helps with replies to a story. */
public final class StoryReplyHelper {
}
