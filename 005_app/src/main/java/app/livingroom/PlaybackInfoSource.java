package app.livingroom;

/**
 * Gives what the TV is playing now.
 */
public interface PlaybackInfoSource {
    CastPlaybackInfo getPlaybackInfo();
}
