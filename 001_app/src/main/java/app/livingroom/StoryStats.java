package app.livingroom;

/** The counts a story card shows for its story; the card keeps them as they are given. */
public final class StoryStats {
}
