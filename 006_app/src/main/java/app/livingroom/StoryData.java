package app.livingroom;

/**
 * The stories a photos feed shows.
 */
public final class StoryData {
}
