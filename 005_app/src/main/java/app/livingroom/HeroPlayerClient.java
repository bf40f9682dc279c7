package app.livingroom;

import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.Surface;

import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's side of one player of the video player service: it hands the service the request,
 * surface and commands and keeps the state the service reports. The service process is not part of
 * this build, so the client keeps the playback clock itself.
 */
public final class HeroPlayerClient {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final long playerId = NEXT_ID.getAndIncrement();
    public final AtomicReference stateRef = new AtomicReference(new ServicePlayerState(0L, 0L, 0L));
    public final HeroPlayerManager serviceClient;
    public final CallbackRelay callbackRelay;
    public volatile float volume = 1.0F;
    public volatile VideoPlayRequest request;
    public volatile Surface surface;
    public volatile String quality;
    public volatile boolean enabled = true;
    /** The service reports DRM-protected streams; none are played without it. */
    public volatile boolean protectedContent;
    private volatile boolean prepared;
    private volatile boolean playing;
    private volatile long positionMs;
    private volatile long playStartedAtMs;

    public HeroPlayerClient(HeroPlayerManager serviceClient, CallbackRelay callbackRelay) {
        this.serviceClient = serviceClient;
        this.callbackRelay = callbackRelay;
    }

    public final synchronized void prepare(VideoPlayRequest request) {
        this.request = request;
        this.positionMs = Math.max(0, request.startPositionMs);
        this.prepared = true;
        updateState();
    }

    public final synchronized void prepareAt(int positionMs) {
        this.positionMs = positionMs;
        this.playStartedAtMs = SystemClock.elapsedRealtime();
        this.prepared = request != null;
        updateState();
    }

    /** A surface texture made ahead of the view, for the request's first frames. */
    public final SurfaceTexture prepareSurfaceTexture(VideoPlayRequest request) {
        return new PreparedSurfaceTexture(request.videoSource.videoId);
    }

    public final synchronized void play() {
        if (prepared && enabled && !playing) {
            playStartedAtMs = SystemClock.elapsedRealtime();
            playing = true;
            updateState();
        }
    }

    public final synchronized void pause() {
        if (playing) {
            positionMs = getCurrentPositionMs();
            playing = false;
            updateState();
        }
    }

    public final synchronized void seekTo(int positionMs, boolean exact) {
        this.positionMs = Math.max(0, positionMs);
        this.playStartedAtMs = SystemClock.elapsedRealtime();
        updateState();
    }

    public final synchronized void release() {
        pause();
        prepared = false;
        request = null;
        surface = null;
    }

    public final void setSurface(Surface surface) {
        this.surface = surface;
    }

    public final void setQuality(String quality) {
        this.quality = quality;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            pause();
        }
    }

    public final boolean isPrepared() {
        return prepared;
    }

    public final boolean isPlaying() {
        return playing;
    }

    public final boolean isProtectedContent() {
        return protectedContent;
    }

    /** Where the video is now: the position it was left at, plus the time played since. */
    public final long getCurrentPositionMs() {
        long position = positionMs;
        if (playing) {
            position += SystemClock.elapsedRealtime() - playStartedAtMs;
        }
        long durationMs = ((ServicePlayerState) stateRef.get()).durationMs;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    public final long getPositionMs() {
        return getCurrentPositionMs();
    }

    /** The position on the stream's own timeline, preview included. */
    public final long getAbsolutePositionMs() {
        return getCurrentPositionMs() + getPreviewOffsetMs();
    }

    /** How much of a live stream comes before the part the viewer may seek in; 0 without one. */
    public final long getPreviewOffsetMs() {
        return 0L;
    }

    private void updateState() {
        ServicePlayerState state = (ServicePlayerState) stateRef.get();
        stateRef.set(new ServicePlayerState(getCurrentPositionMs(), state.durationMs, Math.max(state.bufferedPositionMs, getCurrentPositionMs())));
    }
}
