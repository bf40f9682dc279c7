package app.livingroom;

/**
 * The last width in pixels that a playback progress bar was drawn at.
 */
public final class ProgressState {
    public int width;
}
