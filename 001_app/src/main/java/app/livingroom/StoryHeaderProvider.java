package app.livingroom;

/** Provides a story's header. */
public final class StoryHeaderProvider {
}
