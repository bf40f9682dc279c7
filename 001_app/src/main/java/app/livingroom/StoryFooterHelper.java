package app.livingroom;

/** Helps with a story's footer. */
public final class StoryFooterHelper {
}
