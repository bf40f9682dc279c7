package app.livingroom;

/**
 * Helper a story card coordinator is built with; a new one is made for each coordinator.
 */
public class StoryCardHelper {
}
