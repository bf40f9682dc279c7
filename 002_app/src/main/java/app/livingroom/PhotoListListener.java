/*
 * An interface with no members; PhotosListAdapter2 keeps one as its listener.
 */
package app.livingroom;

public interface PhotoListListener {
}
