package app.livingroom;

/** Loads a story's header. */
public final class StoryHeaderLoader {
}
