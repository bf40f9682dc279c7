package app.livingroom;

/**
 * A player the performance tracker follows: told of the bitrate decisions and network transfers
 * made for its video, and asked whether it is playing a given video.
 */
public interface PlaybackStateSource {
    /** Whether this source is playing videoId for origin now. */
    boolean isActive(String videoId, PlayerOrigin origin);

    default void onAbrDecision(VideoAbrDecisionEvent decision) {
    }

    default void onHttpTransfer(HttpTransferEvent event) {
    }
}
