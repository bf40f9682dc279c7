/*
 * Marker interface with no methods; the story card coordinator keeps one as its host.
 */
package app.livingroom;

public interface StoryCardHost {
}
