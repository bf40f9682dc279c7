package app.livingroom;

/**
 * The spec of the action button a story attachment shows, such as following the show or liking
 * the page the attachment is about.
 */
public abstract class StoryActionButtonSpec {
}
