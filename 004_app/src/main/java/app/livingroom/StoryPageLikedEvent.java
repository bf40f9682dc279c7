package app.livingroom;

/**
 * Posted when the page of a story is liked from the story's call to action.
 */
public final class StoryPageLikedEvent implements Event {
}
