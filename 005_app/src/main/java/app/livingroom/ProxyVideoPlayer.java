package app.livingroom;

import android.graphics.RectF;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ProxyVideoPlayer wraps a video player and forwards calls to the delegate, remembering the
 * player origin and keeping the event listener registered with the manager.
 */
public final class ProxyVideoPlayer implements VideoPlayerApi {
    /**
     * May be null. Some methods below check for that and return a default; the others throw when
     * it is null.
     */
    public VideoPlayerApi delegate;
    public WeakReference listenerRef;
    public final WeakReference managerRef;
    public final int playerIndex;
    private PlayerOrigin playerOrigin;

    /**
     * The manager and player must be non-null. The holder is dereferenced without a check, so it
     * must be non-null too.
     */
    public ProxyVideoPlayer(WeakReference managerRef, VideoPlayerApi player, PlayerHolder holder, int index) {
        Preconditions.checkNotNull(managerRef);
        Preconditions.checkNotNull(player);

        this.managerRef = managerRef;
        this.delegate = player;
        this.playerIndex = index;

        JsonSerializer2.register(player);

        // Let the holder refer back to this proxy
        holder.proxyRef = new WeakReference(this);
    }

    public final void unload() {
        VideoPlayerApi player = this.delegate;
        // Nested proxies are unwrapped recursively until a HeroPlayerImpl is reached. Any other
        // delegate type is left untouched.
        if (player != null && player instanceof ProxyVideoPlayer) {
            ((ProxyVideoPlayer) player).unload();
        } else if (player != null && player instanceof HeroPlayerImpl) {
            HeroPlayerImpl heroPlayer = (HeroPlayerImpl) player;
            TraceSection.beginSection("FbHeroPlayer.unload");
            try {
                HeroPlayerImpl.logDebug(heroPlayer, "unload");
                // Without a core, only the per-video state below is reset.
                HeroPlayerCore playerCore = heroPlayer.playerCore;
                if (playerCore != null) {
                    playerCore.stop();
                    HeroPlayerCore.releaseResources(playerCore);
                    // The core is flagged released only after its resources are freed.
                    playerCore.released = true;
                    playerCore.stopReason = PlayReason.BY_PLAYER;
                }
                heroPlayer.heroPlayerInternal.cancelTasks();
                heroPlayer.heroPlayerInternal.reset();
                heroPlayer.attemptToPlay = false;
                heroPlayer.videoMetadata = null;
                // Resets every per-video field so that a later bind starts from a fresh state. The
                // sequence restarts at 1 and the duration at -1.
                heroPlayer.sourceSequence.set(1);
                heroPlayer.videoPlayerParams = VideoPlayerParams.newBuilder().build();
                heroPlayer.videoSourcesBound = false;
                heroPlayer.videoDurationMs = -1;
                heroPlayer.surfaceAvailable = null;
                heroPlayer.previewTimeRanges = null;
                heroPlayer.pendingSurfaceTexture = null;
                heroPlayer.isLiveRewound = false;
            } finally {
                // Runs in finally so the trace section is closed even if a reset step throws.
                TraceSection.endSection();
            }
        }
    }

    @Override
    public final void onTracksChanged(List debugInfo, List playbackInfo, List errors) {
        // With no delegate, the outcome is reported by appending to the caller's lists, so those
        // lists must be mutable.
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.onTracksChanged(debugInfo, playbackInfo, errors);
            return;
        }

        debugInfo.add(new DebugInfoEntry("VideoPlayerManager", "VideoPlayerNull", ""));
        errors.add(new PlaybackErrorEvent("VideoPlayerNull", VisibilityState2.DEFAULT));
    }

    @Override
    public final void bindVideoParams(VideoPlayerParams params, BindCallback callback) {
        this.delegate.bindVideoParams(params, callback);
    }

    @Override
    public final void setStopReason(PlayReason reason) {
        this.delegate.setStopReason(reason);
    }

    @Override
    public final int getBufferedPercentage() {
        return this.delegate.getBufferedPercentage();
    }

    @Override
    public final int getVideoWidth() {
        return this.delegate.getVideoWidth();
    }

    @Override
    public final String getSourceUrl() {
        return this.delegate.getSourceUrl();
    }

    @Override
    public final List getTrackList() {
        return this.delegate.getTrackList();
    }

    @Override
    public final int getVideoHeight() {
        return this.delegate.getVideoHeight();
    }

    @Override
    public final int getAudioSessionId() {
        return this.delegate.getAudioSessionId();
    }

    @Override
    public final Integer getBitrate() {
        return this.delegate.getBitrate();
    }

    @Override
    public final VideoPlayerParams getVideoParams() {
        return this.delegate.getVideoParams();
    }

    @Override
    public final int getRepeatCount() {
        return this.delegate.getRepeatCount();
    }

    @Override
    public final long getTotalTimeSpentMs() {
        return this.delegate.getTotalTimeSpentMs();
    }

    @Override
    public final long getLastPlayedMs() {
        return this.delegate.getLastPlayedMs();
    }

    @Override
    public final long getBufferedPositionMs() {
        return this.delegate.getBufferedPositionMs();
    }

    @Override
    public final long getStartTimeMs() {
        return this.delegate.getStartTimeMs();
    }

    @Override
    public final PlaybackInfo getPlaybackInfo() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return null;
        return player.getPlaybackInfo();
    }

    /**
     * The id is the delegate's hashCode, or 0 without a delegate. It changes whenever the delegate
     * is replaced.
     */
    @Override
    public final int getPlayerId() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return 0;
        return player.hashCode();
    }

    @Override
    public final int getRetryCount() {
        return this.delegate.getRetryCount();
    }

    @Override
    public final int getSessionCount() {
        return this.delegate.getSessionCount();
    }

    @Override
    public final boolean isEnded() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return false;
        return player.isEnded();
    }

    @Override
    public final boolean isPrepared() {
        VideoPlayerApi player = this.delegate;
        return player != null && player.isPrepared();
    }

    @Override
    public final boolean isBuffering() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return false;
        return player.isBuffering();
    }

    @Override
    public final boolean isMuted() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return false;
        return player.isMuted();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void setMutedOnStart(boolean mutedOnStart) {
        this.delegate.setMutedOnStart(mutedOnStart);
    }

    @Override
    public final void setPlayAllowed(boolean allowed, PlayReason reason) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setPlayAllowed(allowed, reason);
        }
    }

    @Override
    public final void pausePlayback(PlayReason reason) {
        // Serialises with other calls that lock the same manager. The manager must still be
        // reachable, because synchronizing on the null that get() returns for a cleared reference
        // throws NullPointerException.
        synchronized ((PlayerFactory) this.managerRef.get()) {
            Preconditions.checkNotNull(this.delegate);
            this.delegate.pausePlayback(reason);
        }
    }

    @Override
    public final void play(PlayReason reason) {
        startPlayback(reason, SeekRequest.DEFAULT);
    }

    @Override
    public final void startPlayback(PlayReason reason, SeekRequest seek) {
        // Fails fast with NullPointerException before forwarding.
        Preconditions.checkNotNull(this.delegate);
        Preconditions.checkNotNull(this.delegate);
        this.delegate.startPlayback(reason, seek);
    }

    @Override
    public final void setPreloadPosition(int position) {
        this.delegate.setPreloadPosition(position);
    }

    @Override
    public final void release() {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void setPlayerListener(PlayerListener2 listener) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setPlayerListener(listener);
        }
    }

    @Override
    public final void seekTo(int position, PlayReason reason) {
        synchronized ((PlayerFactory) this.managerRef.get()) {
            Preconditions.checkNotNull(this.delegate);
            this.delegate.seekTo(position, reason);
        }
    }

    @Override
    public final void setBufferSize(int size) {
        this.delegate.setBufferSize(size);
    }

    @Override
    public final void setCallerContext(CallerContext context) {
        this.delegate.setCallerContext(context);
    }

    @Override
    public final void setChannelEligibility(ChannelEligibility eligibility) {
        this.delegate.setChannelEligibility(eligibility);
    }

    @Override
    public final void setDeviceOrientation(DeviceOrientationFrame frame) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setDeviceOrientation(frame);
        }
    }

    @Override
    public final void setAutoAdvance(boolean autoAdvance) {
        this.delegate.setAutoAdvance(autoAdvance);
    }

    @Override
    public final void stop(PlayReason reason) {
        this.delegate.stop(reason);
    }

    @Override
    public final void setPlayerOrigin(PlayerOrigin origin) {
        // Kept locally as well, so getPlayerOrigin answers without a delegate.
        this.playerOrigin = origin;
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setPlayerOrigin(origin);
        }
    }

    @Override
    public final void setPlayerType(PlayerType type) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setPlayerType(type);
        }
    }

    @Override
    public final void seekToPosition(int position, PlayReason reason) {
        synchronized ((PlayerFactory) this.managerRef.get()) {
            Preconditions.checkNotNull(this.delegate);
            this.delegate.seekToPosition(position, reason);
        }
    }

    @Override
    public final void setEventListener(PlayerSurface2 surface) {
        Preconditions.checkNotNull(this.delegate);
        this.delegate.setEventListener(surface);

        // The previous registration is removed first, so the manager's list holds at most one
        // entry from this proxy. WeakReference does not override equals, so only the very object
        // stored earlier matches.
        if (this.listenerRef != null && this.managerRef.get() != null) {
            ((PlayerFactory) this.managerRef.get()).listeners.remove(this.listenerRef);
            this.listenerRef = null;
        }

        // Weak, so the manager's list does not keep the surface reachable.
        this.listenerRef = new WeakReference(surface);
        ((PlayerFactory) this.managerRef.get()).listeners.add(this.listenerRef);
    }

    @Override
    public final void setSpatialAudioFocus(SpatialAudioFocusParams params) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setSpatialAudioFocus(params);
        }
    }

    @Override
    public final void setVideoResolution(VideoDefinition resolution, PlayReason reason, String source) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setVideoResolution(resolution, reason, source);
        }
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void setViewport(RectF viewport) {
        this.delegate.setViewport(viewport);
    }

    @Override
    public final int getCurrentPosition() {
        return this.delegate.getCurrentPosition();
    }

    @Override
    public final int getLastStartPosition() {
        return this.delegate.getLastStartPosition();
    }

    @Override
    public final PlayerOrigin getPlayerOrigin() {
        // Returns the locally stored origin and never consults the delegate.
        return this.playerOrigin;
    }

    @Override
    public final VideoDefinition getVideoResolution() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return null;
        return player.getVideoResolution();
    }

    /**
     * Reports 0.0f with no delegate, not a real volume.
     */
    @Override
    public final float getVolume() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return 0.0f;
        return player.getVolume();
    }

    @Override
    public final boolean isPlaying() {
        PlaybackStatus2 status = this.delegate;
        if (status == null) return false;
        return status.isPlaying();
    }

    @Override
    public final void setVolume(float volume) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.setVolume(volume);
        }
    }
}
