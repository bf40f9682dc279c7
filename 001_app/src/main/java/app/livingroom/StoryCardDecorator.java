package app.livingroom;

/** Decorates a story card. */
public final class StoryCardDecorator {
}
