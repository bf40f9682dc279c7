package app.livingroom;

import android.view.View;

/**
 * A player that ad breaks, scrubber dots and countdowns drive: position, volume, time spent and
 * the tasks it runs at given positions.
 */
public interface VideoPlayer3 extends PlaybackStatus {
    void addTask(VideoPollMarker task);
    void removeTask(VideoPollMarker task);
    View getContainerView();
    void clearTimeSpent();
    void pause(PlayReason trigger);
    void play(PlayReason trigger);
    void seekTo(int positionMs, PlayReason trigger);
    int getCurrentPositionMs();
    PlayerOrigin getPlayerOrigin();
    PlayerState2 getPlayerState();
    PlayerType getPlayerType();
    RichVideoPlayerParams getRichVideoPlayerParams();
    long getTotalVideoTimeSpent();
    int getVideoDurationMs();
    FlytrapIssueReporter getVideoFlytrapIssueReporter();
    String getVideoId();
    View getVideoViewSurface();
    float getVolume();
    boolean isPlaying();
    void setShouldCalculateTotalTimeSpent(boolean shouldCalculate);
}
