/*
 * Stands in for a VideoPlayerApi, forwarding nearly every call to a replaceable delegate. Calls
 * handle a null delegate in three ways: some return a default (false, 0, null or 0.0f) or do
 * nothing, some assert with Preconditions, and the rest call straight through and throw
 * NullPointerException. pause, seekTo and seekToPosition lock on the PlayerFactory held by
 * managerRef, so those calls are serialized across every proxy sharing that factory. The player
 * origin is cached here, and setSurface keeps this proxy's current surface registered as a weak
 * reference in the factory's listener list.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.heroplayer.ipc.DeviceOrientationFrame;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * ProxyVideoPlayer wraps a video player and forwards calls to the delegate, remembering the
 * player origin and keeping the event listener registered with the manager.
 */
public final class ProxyVideoPlayer implements VideoPlayerApi {
    /**
     * Not final and may be null; each method below decides for itself how a missing delegate is
     * treated.
     */
    public VideoPlayerApi delegate;
    /**
     * Weak reference to the surface last passed to setSurface, also held in the factory's
     * listeners; null until the first setSurface.
     */
    public WeakReference listenerRef;
    /**
     * The referent is cast to PlayerFactory and used both as a lock and as the listener registry,
     * so it must still be reachable whenever those calls run.
     */
    public final WeakReference managerRef;
    public final int playerIndex;
    /**
     * Kept locally so getPlayerOrigin answers with the last value set, even when there is no
     * delegate.
     */
    private PlayerOrigin playerOrigin;

    public ProxyVideoPlayer(WeakReference managerRef, VideoPlayerApi player, PlayerHolder holder, int index) {
        // Only the manager reference and player are checked; a null holder fails later, when
        // proxyRef is assigned.
        Preconditions.checkNotNull(managerRef);
        Preconditions.checkNotNull(player);

        this.managerRef = managerRef;
        this.delegate = player;
        this.playerIndex = index;

        // The wrapped player is registered, not this proxy.
        JsonSerializer2.register(player);

        // Let the holder refer back to this proxy
        holder.proxyRef = new WeakReference(this);
    }

    public final void unload() {
        // A nested proxy is unloaded recursively until a HeroPlayerImpl is reached; a delegate of
        // any other type is left untouched.
        VideoPlayerApi player = this.delegate;
        if (player != null && player instanceof ProxyVideoPlayer) {
            ((ProxyVideoPlayer) player).unload();
        } else if (player != null && player instanceof HeroPlayerImpl) {
            HeroPlayerImpl heroPlayer = (HeroPlayerImpl) player;
            TraceSection.beginSection("FbHeroPlayer.unload");
            try {
                HeroPlayerImpl.logDebug(heroPlayer, "unload");
                PlaybackEventSink playerCore = heroPlayer.playerCore;
                // The core is stopped and its resources released before it is flagged released
                // with stop reason BY_PLAYER.
                if (playerCore != null) {
                    playerCore.stop();
                    PlaybackEventSink.releaseResources(playerCore);
                    playerCore.released = true;
                    playerCore.stopReason = PlayReason.BY_PLAYER;
                }
                // Pending internal tasks are cancelled before the reset, then every field tracking
                // the current video is cleared: the source sequence returns to 1, the params
                // become an empty built instance and the duration becomes -1.
                heroPlayer.heroPlayerInternal.cancelTasks();
                heroPlayer.heroPlayerInternal.reset();
                heroPlayer.attemptToPlay = false;
                heroPlayer.videoMetadata = null;
                heroPlayer.sourceSequence.set(1);
                heroPlayer.videoPlayerParams = VideoPlayerParams.newBuilder().build();
                heroPlayer.videoSourcesBound = false;
                heroPlayer.videoDurationMs = -1;
                heroPlayer.surfaceAvailable = null;
                heroPlayer.previewTimeRanges = null;
                heroPlayer.pendingSurfaceTexture = null;
                heroPlayer.isLiveRewound = false;
            } finally {
                TraceSection.endSection();
            }
        }
    }

    @Override
    public final void onTracksChanged(List debugInfo, List playbackInfo, List errors) {
        // With a delegate, it fills the caller's lists; without one, it appends a VideoPlayerNull
        // debug entry and a VideoPlayerNull error, so the lists passed in must accept additions.
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.onTracksChanged(debugInfo, playbackInfo, errors);
            return;
        }

        debugInfo.add(new DebugInfoEntry("VideoPlayerManager", "VideoPlayerNull", ""));
        errors.add(new PlaybackErrorEvent("VideoPlayerNull", VisibilityState2.DEFAULT));
    }

    @Override
    public final void startPlayback(VideoPlayerParams params, BindCallback callback) throws IOException {
        // No null check: this and the other direct forwards throw NullPointerException when the
        // delegate is null.
        this.delegate.startPlayback(params, callback);
    }

    @Override
    public final void setOriginalTriggerType(PlayReason reason) {
        this.delegate.setOriginalTriggerType(reason);
    }

    @Override
    public final int getLoadedBytes() {
        return this.delegate.getLoadedBytes();
    }

    @Override
    public final int getVideoWidth() {
        return this.delegate.getVideoWidth();
    }

    @Override
    public final String getTrackingId() {
        return this.delegate.getTrackingId();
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
    public final int getDroppedFrameCount() {
        return this.delegate.getDroppedFrameCount();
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
    public final int getRebufferCount() {
        return this.delegate.getRebufferCount();
    }

    @Override
    public final long getNetworkBytes() {
        return this.delegate.getNetworkBytes();
    }

    @Override
    public final long getCachedBytes() {
        return this.delegate.getCachedBytes();
    }

    @Override
    public final long getBufferedBytes() {
        return this.delegate.getBufferedBytes();
    }

    @Override
    public final int getBufferedPositionMs() {
        return this.delegate.getBufferedPositionMs();
    }

    @Override
    public final long getDownloadedBytes() {
        return this.delegate.getDownloadedBytes();
    }

    @Override
    public final PlaybackInfo getPlaybackInfo() {
        // Returns null instead of throwing when there is no delegate.
        VideoPlayerApi player = this.delegate;
        if (player == null) return null;
        return player.getPlaybackInfo();
    }

    @Override
    public final int getPlayerId() {
        // The id is the delegate's hashCode, so two proxies over the same delegate report the same
        // id; 0 without a delegate.
        VideoPlayerApi player = this.delegate;
        if (player == null) return 0;
        return player.hashCode();
    }

    @Override
    public final int getStallCount() {
        return this.delegate.getStallCount();
    }

    @Override
    public final int getDurationMs() {
        return this.delegate.getDurationMs();
    }

    @Override
    public final boolean isPaused() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return false;
        return player.isPaused();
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
    public final boolean isLiveStream() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return false;
        return player.isLiveStream();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void setSurfaceVisible(boolean mutedOnStart) {
        this.delegate.setSurfaceVisible(mutedOnStart);
    }

    @Override
    public final void applyMute(boolean allowed, PlayReason reason) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.applyMute(allowed, reason);
        }
    }

    @Override
    public final void pause(PlayReason reason) {
        // Locks on the factory, so a cleared managerRef makes synchronized throw
        // NullPointerException before the delegate is checked.
        synchronized ((PlayerFactory) this.managerRef.get()) {
            Preconditions.checkNotNull(this.delegate);
            this.delegate.pause(reason);
        }
    }

    @Override
    public final void play(PlayReason reason) {
        // Delegates through playWithSeekRequest with the default seek request, so the delegate's
        // play method is never called from here.
        playWithSeekRequest(reason, SeekRequest.DEFAULT);
    }

    @Override
    public final void playWithSeekRequest(PlayReason reason, SeekRequest seek) {
        // Checks and forwards without taking the factory lock, unlike pause and the seek methods.
        Preconditions.checkNotNull(this.delegate);
        Preconditions.checkNotNull(this.delegate);
        this.delegate.playWithSeekRequest(reason, seek);
    }

    @Override
    public final void setAdvancedSeekTime(int position) {
        this.delegate.setAdvancedSeekTime(position);
    }

    @Override
    public final void release() {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.release();
        }
    }

    @Override
    public final void addListener(PlayerListener2 listener) {
        VideoPlayerApi player = this.delegate;
        if (player != null) {
            player.addListener(listener);
        }
    }

    @Override
    public final void seekTo(int position, PlayReason reason) {
        // Serialized on the same factory lock as pause and seekToPosition.
        synchronized ((PlayerFactory) this.managerRef.get()) {
            Preconditions.checkNotNull(this.delegate);
            this.delegate.seekTo(position, reason);
        }
    }

    @Override
    public final void setAudioUsage(int size) {
        this.delegate.setAudioUsage(size);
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
    public final void setLiveRewound(boolean autoAdvance) {
        this.delegate.setLiveRewound(autoAdvance);
    }

    @Override
    public final void stop(PlayReason reason) {
        this.delegate.stop(reason);
    }

    @Override
    public final void setPlayerOrigin(PlayerOrigin origin) {
        // The origin is cached before forwarding, so it is kept even when no delegate is set.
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
    public final void setSurface(PlayerSurface2 surface) {
        // The delegate gets the surface first, then the previous weak reference is removed from
        // the factory's list and a new one added, replacing this proxy's entry rather than
        // accumulating entries.
        Preconditions.checkNotNull(this.delegate);
        this.delegate.setSurface(surface);

        // Removal is skipped on the first call, when listenerRef is still null, or when the
        // factory has been collected.
        if (this.listenerRef != null && this.managerRef.get() != null) {
            ((PlayerFactory) this.managerRef.get()).listeners.remove(this.listenerRef);
            this.listenerRef = null;
        }

        // A weak reference, so the factory's list does not keep the surface reachable.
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
    public final String getPlayerVersion() {
        return this.delegate.getPlayerVersion();
    }

    @Override
    public final boolean isDebugInfoEnabled() {
        VideoPlayerApi player = this.delegate;
        return player != null && player.isDebugInfoEnabled();
    }

    @Override
    public final boolean isPendingPlay() {
        return this.delegate.isPendingPlay();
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
        // Returns the cached origin, not the delegate's.
        return this.playerOrigin;
    }

    @Override
    public final VideoDefinition getVideoResolution() {
        VideoPlayerApi player = this.delegate;
        if (player == null) return null;
        return player.getVideoResolution();
    }

    @Override
    public final float getVolume() {
        VideoPlayerApi player = this.delegate;
        // Returns 0.0f as the volume when there is no delegate.
        if (player == null) return 0.0f;
        return player.getVolume();
    }

    @Override
    public final boolean isPlaying() {
        // The delegate is read through its PlaybackStatus2 type; false when it is null.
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
