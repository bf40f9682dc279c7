package app.livingroom;

/** Marks the feed units that stand for a story and keep the cache key of their edge. */
public interface StoryUnit {
}
