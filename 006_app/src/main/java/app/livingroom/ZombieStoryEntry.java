package app.livingroom;

/**
 * What the lite zombie cache keeps of a story that left the feed: only that its key was seen, not
 * the story itself.
 */
public final class ZombieStoryEntry {
}
