package app.livingroom;

/** Keeps story cards. */
public final class StoryCardCache {
}
