package app.livingroom;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;

import java.util.List;

/**
 * The controller of one video player that plugins drive: play, pause, seek, mute and the tasks run
 * at given positions, and what it reports about the playback, the stream and the bytes loaded.
 */
public interface VideoPlayer2 extends PlaybackStatus {
    void addTask(VideoPollMarker task);

    void removeTask(VideoPollMarker task);

    void onSessionEnded();

    int getBufferedPositionMs();

    int getLiveEdgePositionMs();

    List getTrackInfos();

    int getDownloadedBytes();

    long getBufferedBytes();

    long getNetworkBytes();

    long getCachedBytes();

    long getLoadedBytes();

    long getElapsedPositionMs();

    int getDroppedFrameCount();

    String getCurrentFormatLabel();

    int getCurrentFormatBitrate();

    int getCurrentFormatHeight();

    VideoPlayerApi getPlayer();

    VideoPlayerParams getVideoPlayerParams();

    int getPlayerIdentity();

    boolean isLiveRewound();

    boolean isLivingRoomRewound();

    boolean isMute();

    boolean isPlaybackComplete();

    boolean isLiveStream();

    boolean isBuffering();

    boolean isPrepared();

    /** Whether the player is playing or about to play. */
    default boolean isActive() {
        PlayerState2 state = getPlayerState();
        return state != null && state.isPlayingOrAttempting();
    }

    void pause(PlayReason reason);

    void playOrResume(PlayReason reason);

    void onAbrSwitch(VideoAbrDecisionEvent event);

    void onNetworkStreamStarted(HttpTransferEvent event);

    void seekTo(int positionMs, PlayReason reason);

    void setLiveRewound(boolean isLiveRewound);

    void setLivingRoomRewound(String videoId, boolean isLivingRoomRewound);

    void setPauseLocked(boolean isPauseLocked, PlayReason reason);

    /** Pauses the player and holds it paused while blocked; lifting the block lets it play again. */
    default void setPlaybackBlocked(boolean blocked, PlayReason reason) {
        if (blocked) {
            pause(reason);
        }
        setPauseLocked(blocked, reason);
    }

    /** Pauses the player, or plays it on, as paused says. */
    default void setPaused(boolean paused, PlayReason reason) {
        if (paused) {
            pause(reason);
        } else {
            playOrResume(reason);
        }
    }

    void setMute(boolean mute, PlayReason reason);

    void setSurface(PlayerSurface2 surface);

    void setSpatialAudioFocus(SpatialAudioFocusParams spatialAudioFocus);

    void setPositionAnchor(int positionMs, long positionAnchorTime);

    int getCurrentPositionMs();

    int getLastStartPosition();

    PlayerOrigin getPlayerOrigin();

    PlayerState2 getPlayerState();

    PlayerType getPlayerType();

    VideoPlayerEventBus getRichVideoPlayerEventBus();

    long getTotalVideoTimeSpent();

    int getVideoDurationMs();

    VideoDefinition getVideoResolution();

    float getVolume();

    boolean isPlaying();

    void setShouldCalculateTotalTimeSpent(boolean shouldCalculate);

    default VideoPlayerParams getParams() {
        return getVideoPlayerParams();
    }

    default int getCurrentPosition() {
        return getCurrentPositionMs();
    }

    /** Where a live video is; its duration so far is the live edge. */
    default int getLivePositionMs() {
        return getCurrentPositionMs();
    }

    default int getLiveDurationMs() {
        return getLiveEdgePositionMs();
    }

    /** In a living room, watching at the live edge rather than rewound. */
    default boolean isLivingRoomLive() {
        return !isLivingRoomRewound();
    }

    /** Marks the living room's video as rewound (seeked back from the shared position) or back at it. */
    default void setLivingRoom(String videoId, boolean isRewound) {
        setLivingRoomRewound(videoId, isRewound);
    }

    /** A first frame is on screen once the position has moved past the start. */
    default boolean isVideoRendered() {
        return getCurrentPositionMs() > 0;
    }

    /** How far a live video reaches now, in ms: its duration so far. */
    default long getLiveEnd() {
        return getVideoDurationMs();
    }

    default long getPlaybackPositionMs() {
        return getCurrentPositionMs();
    }

    default long getPositionMs() {
        return getCurrentPositionMs();
    }

    default long getBufferedMs() {
        return getBufferedPositionMs();
    }

    /** When the live stream started, in ms of wall time, as its manifest tells; 0 for a player that doesn't read it. */
    default long getBaseTimeMs() {
        return 0L;
    }

    /** How far the player's positions are shifted from the stream's time, in ms. */
    default long getStreamOffsetMs() {
        return 0L;
    }

    /** The playback state as the stream engine counts it: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default int getPlaybackState() {
        if (isPlaybackComplete()) {
            return 4;
        }
        if (!isPrepared()) {
            return 1;
        }
        return isBuffering() ? 2 : 3;
    }
}
