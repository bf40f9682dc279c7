package app.livingroom;

/**
 * The camera's own effect track, drawn first in the swipeable effect list.
 */
public final class CameraEffect implements MediaTrack {
}
