/*
 * Marker interface with no methods; the story card coordinator keeps one.
 */
package app.livingroom;

public interface StoryPresenterSource {
}
