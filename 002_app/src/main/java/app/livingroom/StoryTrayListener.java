/*
 * An interface that declares no methods, so any class may implement it.
 */
package app.livingroom;

public interface StoryTrayListener {
}
