/*
 * Declares what a video player exposes to its callers. Callers bind a video with startPlayback and
 * control it with play, pause, seek and stop, each taking a PlayReason. They also set the surface,
 * viewport, volume, resolution and audio, and read back position, buffering, byte counts, tracks
 * and ids. It extends PlaybackStatus2 and DebugInfoProvider. Its only method with a body is
 * getLiveHeadPositionMs, which returns getDurationMs unless an implementation overrides it.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;

import java.io.IOException;
import java.util.List;

public interface VideoPlayerApi extends PlaybackStatus2, DebugInfoProvider {
    @Override
    void onTracksChanged(List list, List list2, List list3);

    long getBufferedBytes();

    long getCachedBytes();

    int getDroppedFrameCount();

    int getStallCount();

    /**
     * sendPlayedEvent passes this id into the three-second play log.
     */
    String getTrackingId();

    /** Which player plays, for logs. */
    String getPlayerVersion();

    boolean isDebugInfoEnabled();

    void setCallerContext(CallerContext callerContext);

    void addListener(PlayerListener2 playerListener2);

    void setChannelEligibility(ChannelEligibility channelEligibility);

    PlaybackInfo getPlaybackInfo();

    void setPlayerType(PlayerType type);

    void setAdvancedSeekTime(int positionMs);

    void reset();

    void setDeviceOrientation(DeviceOrientationFrame deviceOrientationFrame);

    void setOriginalTriggerType(PlayReason playReason);

    void setPlayerOrigin(PlayerOrigin playerOrigin);

    void applyMute(boolean mute, PlayReason playReason);

    /**
     * sendPlayedEvent subtracts this from the current position to measure how long the video has
     * played.
     */
    int getLastStartPosition();

    /**
     * Paired with a PlayReason, as every playback control here is.
     */
    void seekTo(int i, PlayReason playReason);

    void pause(PlayReason playReason);

    void play(PlayReason playReason);

    void setSurface(PlayerSurface2 surface2);

    /** Binds the video of the params; a video path that cannot be set throws IOException. */
    void startPlayback(VideoPlayerParams videoPlayerParams, BindCallback bindCallback) throws IOException;

    void stop(PlayReason playReason);

    void setSpatialAudioFocus(SpatialAudioFocusParams spatialAudioFocusParams);

    PlayerOrigin getPlayerOrigin();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPaused();

    int getRebufferCount();

    long getNetworkBytes();

    int getLoadedBytes();

    float getVolume();

    Integer getBitrate();

    void setSurfaceVisible(boolean visible);

    void setVolume(float f);

    boolean isBuffering();

    VideoDefinition getVideoResolution();

    void setVideoResolution(VideoDefinition videoDefinition, PlayReason playReason, String str);

    void setViewport(RectF rectF);

    List getTrackList();

    void seekToPosition(int i, PlayReason playReason);

    boolean isPrepared();

    /**
     * May return null; sendPlayedEvent then logs with null tracking codes and params.
     */
    VideoPlayerParams getVideoParams();

    int getDurationMs();

    int getPlayerId();

    int getBufferedPositionMs();

    void release();

    long getDownloadedBytes();

    boolean isLiveStream();

    void setAudioUsage(int audioUsage);

    void setLiveRewound(boolean z);

    boolean isPlaying();

    boolean isPendingPlay();

    void playWithSeekRequest(PlayReason playReason, SeekRequest seekRequest);

    /** Where a live stream's newest media is: the end of what the player has of it. */
    default int getLiveHeadPositionMs() {
        // Implementations whose live edge differs from the reported duration should override this.
        return getDurationMs();
    }
}
