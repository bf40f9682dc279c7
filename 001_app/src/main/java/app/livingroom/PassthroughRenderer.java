package app.livingroom;

/**
 * The last track of the camera pipeline: draws the frame it is given unchanged.
 */
public final class PassthroughRenderer implements MediaTrack {
}
