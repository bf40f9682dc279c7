package app.livingroom;

/**
 * A story as the feed holds it; the holders that keep one read nothing of it yet.
 */
public final class FeedStory {
}
