package app.livingroom;

/** Renders a story card. */
public final class StoryCardRenderer {
}
