/*
 * Callbacks that tell a cover view which of four playback phases to show.
 */
package app.livingroom;

public interface CoverViewListener {
    void onCoverEnded();

    void onCoverHidden();

    void onCoverPaused();

    void onCoverPlaying();
}
