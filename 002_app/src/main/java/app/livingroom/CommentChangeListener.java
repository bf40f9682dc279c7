/*
 * An interface declaring no methods, so any class may implement it.
 */
package app.livingroom;

public interface CommentChangeListener {
}
