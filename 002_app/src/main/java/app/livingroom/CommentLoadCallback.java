/*
 * A marker type for comment load callbacks; it declares no methods.
 */
package app.livingroom;

public interface CommentLoadCallback {
}
