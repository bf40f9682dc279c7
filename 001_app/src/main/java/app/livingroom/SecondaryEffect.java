package app.livingroom;

/**
 * The second camera effect track, present together with the CameraEffect.
 */
public final class SecondaryEffect implements MediaTrack {
}
