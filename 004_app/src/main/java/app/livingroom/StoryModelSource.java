/*
 * Exposes the FeedProps of a story model.
 */
package app.livingroom;

public interface StoryModelSource {
    FeedProps getModel();
}
