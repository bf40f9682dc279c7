package app.livingroom;

/**
 * What the Showreel heartbeat compares on each tick: the video player's position and duration
 * against the keyframes player's. A null value means the player is not there yet.
 */
public interface HeartbeatListener {
    Long getVideoPlayerCurrentPositionMs();

    Long getShowreelNativePlayerCurrentPositionMs();

    Float getVideoPlaybackVideoDurationMs();

    Float getShowreelNativeVideoDurationMs();
}
