/*
 * Callback a CoverImageHost may implement to learn that the cover image loaded.
 */
package app.livingroom;

public interface CoverImageListener {
    void onCoverImageLoaded();
}
