/*
 * Marker interface with no methods; any class may implement it.
 */
package app.livingroom;

public interface StoryFetchSource {
}
