/*
 * Read-only view of a player's state, position, duration and time spent, used for ad break window
 * checks.
 */
package app.livingroom;

public interface PlaybackStatus {
    PlayerOrigin getPlayerOrigin();
    PlayerType getPlayerType();
    boolean isPlaying();
    PlayerState2 getPlayerState();
    int getCurrentPositionMs();
    int getVideoDurationMs();
    long getTotalVideoTimeSpent();
}
