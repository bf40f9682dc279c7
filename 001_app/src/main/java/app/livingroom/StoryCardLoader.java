package app.livingroom;

/** Loads story cards. */
public final class StoryCardLoader {
}
