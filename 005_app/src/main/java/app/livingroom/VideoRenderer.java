package app.livingroom;

/** Draws a playback controller's video frames into its view. */
public interface VideoRenderer {
}
