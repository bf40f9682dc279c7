package app.livingroom;

/** Binds a story card to its view. */
public final class StoryCardBinder {
}
