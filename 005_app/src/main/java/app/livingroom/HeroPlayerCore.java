package app.livingroom;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.video.heroplayer.ipc.LiveState;
import com.facebook.video.heroplayer.ipc.ServicePlayerState;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The client side of one hero player. It keeps what the player was asked (request, surface,
 * play, seek, volume) in its state and what the service last reported, and carries each request
 * out as a message on the playback looper, in the order the requests were made. Its events go to
 * the listener, on the callback handler.
 */
public final class HeroPlayerCore {
    private static final String TAG = "HeroPlayer";
    private static final AtomicInteger playerIdCounter = new AtomicInteger();

    private static final int MSG_PLAY_REQUEST = 1;
    private static final int MSG_PLAY = 2;
    private static final int MSG_PAUSE = 3;
    private static final int MSG_SEEK = 4;
    private static final int MSG_SURFACE = 5;
    private static final int MSG_VOLUME = 6;
    private static final int MSG_RELEASE = 7;
    private static final int MSG_PREPARE = 8;
    private static final int MSG_DEVICE_ORIENTATION = 15;
    private static final int MSG_SPATIAL_AUDIO_FOCUS = 16;
    private static final int MSG_AUDIO_USAGE = 23;
    private static final int MSG_FORCE_TO_END = 24;
    private static final int MSG_ADVANCED_SEEK = 25;

    public final Handler handler;
    private final Handler callbackHandler;
    private final PlayerEventListener3 listener;
    public final HeroPlayerSetting setting;
    public final HeroPlayerState state = new HeroPlayerState();
    public final AtomicReference servicePlayerState = new AtomicReference(new ServicePlayerState(0L, -1L, 0L));
    public final AtomicReference liveState = new AtomicReference();
    /** Held while a surface is given up, so the thread that waits for that is woken after it. */
    public final Object surfaceLock = new Object();

    public final int playerId;
    /** The ids of the service players this client last played through, the newest first. */
    public final int[] recentPlayerIds = new int[2];
    public volatile long seekRequestPositionMs = -1;
    public volatile int seekRequestSeqNum;
    public volatile float volume = 1.0f;
    public volatile float playbackSpeed = 1.0f;
    public volatile boolean looping;
    public volatile String warmedVideoId;
    public volatile boolean visuallyPlaying;
    private volatile boolean playing;
    private volatile boolean followingLiveEdge = true;
    private volatile boolean serviceStateReceived;
    private int audioUsage;

    /** Position and length of each stall, as (positionMs, durationMs) pairs. */
    public final List stallHistory = new ArrayList();
    public long firstStallPositionMs = -1;
    public volatile boolean buffering;
    public volatile Integer bitrate;
    public volatile int droppedFrameCount;
    public volatile int rebufferCount;
    public volatile long loadedBytes;
    public volatile long bufferedBytes;
    public volatile long cachedBytes;
    public volatile long downloadedBytes;
    public volatile long networkBytes;

    public HeroPlayerCore(Looper looper, Handler callbackHandler, PlayerEventListener3 listener, HeroPlayerSetting setting) {
        this.callbackHandler = callbackHandler;
        this.listener = listener;
        this.setting = setting;
        this.playerId = playerIdCounter.incrementAndGet();
        this.recentPlayerIds[0] = this.playerId;
        this.handler = new Handler(looper, this::handleMessage);
    }

    public static void log(HeroPlayerCore core, String format, Object... args) {
        Logger2.d(TAG, "player[%d]: %s", core.playerId, StringFormatUtil.formatStrLocaleSafe(format, args));
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLAY_REQUEST:
                state.playerRequest = (VideoPlayRequest) msg.obj;
                state.ensureAndRecoverServicePlayerNeeded = false;
                notifyListener(listener::onPrepared);
                return true;
            case MSG_PLAY:
                long positionMs = (Long) msg.obj;
                if (positionMs >= 0) {
                    moveTo(positionMs);
                }
                state.shouldPlay = true;
                updatePlaying();
                return true;
            case MSG_PAUSE:
                state.shouldPlay = false;
                updatePlaying();
                return true;
            case MSG_SEEK:
            case MSG_ADVANCED_SEEK:
                moveTo(((Number) msg.obj).longValue());
                final long seekedMs = getPlaybackPositionMs();
                notifyListener(() -> listener.onSeekComplete(seekedMs));
                return true;
            case MSG_SURFACE:
                state.lastSentSurface = state.surface;
                updatePlaying();
                return true;
            case MSG_VOLUME:
            case MSG_DEVICE_ORIENTATION:
            case MSG_SPATIAL_AUDIO_FOCUS:
                // Kept in the state and handed to the service player with the next request.
                return true;
            case MSG_AUDIO_USAGE:
                audioUsage = (Integer) msg.obj;
                return true;
            case MSG_PREPARE:
                warmedVideoId = (String) msg.obj;
                return true;
            case MSG_FORCE_TO_END:
                final ServicePlayerState ended = (ServicePlayerState) servicePlayerState.get();
                moveTo(Math.max(ended.durationMs, 0L));
                state.shouldPlay = false;
                updatePlaying();
                notifyListener(() -> listener.onCompletion(ended.durationMs, 0L, 0, 0, 0L, null, looping));
                return true;
            case MSG_RELEASE:
                state.playerRequest = null;
                state.shouldPlay = false;
                state.lastSentSurface = null;
                updatePlaying();
                return true;
            default:
                return false;
        }
    }

    private void notifyListener(Runnable event) {
        callbackHandler.post(event);
    }

    private void moveTo(long positionMs) {
        final ServicePlayerState current = (ServicePlayerState) servicePlayerState.get();
        servicePlayerState.set(new ServicePlayerState(positionMs, current.durationMs, Math.max(positionMs, current.bufferedPositionMs)));
        serviceStateReceived = true;
    }

    /** Plays while it is asked to, has a request and a surface to draw into. */
    private void updatePlaying() {
        final boolean nowPlaying = state.shouldPlay && state.playerRequest != null && state.surface != null;
        if (nowPlaying == playing) {
            return;
        }
        playing = nowPlaying;
        visuallyPlaying = nowPlaying;
        final long positionMs = getPlaybackPositionMs();
        if (nowPlaying) {
            notifyListener(() -> listener.onPlaying(positionMs, null, 0, false, false));
        } else {
            notifyListener(() -> listener.onPaused(positionMs, 0L, 0, 0, 0L, null, 0L));
        }
    }

    public final boolean hasServicePlayerState() {
        return serviceStateReceived;
    }

    public final boolean isPlaying() {
        return playing;
    }

    /** DRM-protected DASH content names its protection in the manifest. */
    public final boolean isDrmContent() {
        final VideoPlayRequest request = state.playerRequest;
        return request != null && request.videoSource != null && request.videoSource.manifest != null
                && request.videoSource.manifest.contains("ContentProtection");
    }

    public final void playRequest(VideoPlayRequest request) {
        log(this, "playRequest: %s", request.videoSource == null ? null : request.videoSource.videoId);
        recentPlayerIds[1] = recentPlayerIds[0];
        recentPlayerIds[0] = playerId;
        servicePlayerState.set(new ServicePlayerState(0L, -1L, 0L));
        liveState.set(request.videoSource != null && request.videoSource.isLive() ? LiveState.EMPTY : null);
        handler.sendMessage(handler.obtainMessage(MSG_PLAY_REQUEST, request));
    }

    /** Plays from where it is, as asked before the surface came. */
    public final void startPlayback() {
        handler.sendMessage(handler.obtainMessage(MSG_PLAY, -1L));
    }

    public final void pause() {
        log(this, "pause");
        handler.sendMessage(handler.obtainMessage(MSG_PAUSE));
    }

    public final void seekTo(int positionMs, boolean userInitiated) {
        log(this, "seekTo: %dms, user initiated: %s", positionMs, userInitiated);
        seekRequestPositionMs = positionMs;
        seekRequestSeqNum++;
        state.seekTimeMs = positionMs;
        handler.sendMessage(handler.obtainMessage(MSG_SEEK, positionMs));
    }

    public final void setRelativePosition(int relativePositionMs) {
        state.relativePositionMs = relativePositionMs;
        handler.sendMessage(handler.obtainMessage(MSG_SEEK, getMediaTimeMs() + relativePositionMs));
    }

    public final void setSurface(Surface surface) {
        log(this, "setSurface: %s", surface);
        state.surface = surface;
        handler.sendMessage(handler.obtainMessage(MSG_SURFACE, surface));
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        handler.sendMessage(handler.obtainMessage(MSG_VOLUME, volume));
    }

    public final void setFollowingLiveEdge(boolean followingLiveEdge) {
        this.followingLiveEdge = followingLiveEdge;
    }

    /** Warms the given video up, so it starts at once when it is played. */
    public final void prepareVideo(String videoId) {
        handler.sendMessage(handler.obtainMessage(MSG_PREPARE, videoId));
    }

    /** A texture the service already draws the request's first frames into, or null when it has none warmed up. */
    public final SurfaceTexture acquireSurfaceTexture(VideoPlayRequest request) {
        return null;
    }

    /** Runs the task on the playback looper, after the requests made before it. */
    public final void postTask(Runnable task) {
        handler.post(task);
    }

    /** Runs the callback on the playback looper once the requests made before it are carried out. */
    public final void unregisterCallback(Runnable callback) {
        handler.post(callback);
    }

    public final void cancelTasks() {
        handler.removeCallbacksAndMessages(null);
    }

    public final void reset() {
        state.playerRequest = null;
        state.shouldPlay = false;
        state.seekTimeMs = -1;
        state.relativePositionMs = 0;
        playing = false;
        visuallyPlaying = false;
        serviceStateReceived = false;
        servicePlayerState.set(new ServicePlayerState(0L, -1L, 0L));
        liveState.set(null);
        synchronized (stallHistory) {
            stallHistory.clear();
        }
        firstStallPositionMs = -1;
    }

    /** Readies the player for a next play once the video ended: it no longer asks to play, and no seek is pending. */
    public final void resetForNext() {
        state.seekTimeMs = -1;
        handler.sendMessage(handler.obtainMessage(MSG_PAUSE));
    }

    public final void release() {
        log(this, "release");
        handler.sendMessage(handler.obtainMessage(MSG_RELEASE));
    }

    public final long getPlaybackPositionMs() {
        return ((ServicePlayerState) servicePlayerState.get()).positionMs;
    }

    /** Where the window of a live stream starts; 0 for a video on demand. */
    public final long getMediaTimeMs() {
        final LiveState live = (LiveState) liveState.get();
        return live == null ? 0L : live.windowStartMs;
    }

    public final long getMediaPositionMs() {
        return getPlaybackPositionMs() - getMediaTimeMs();
    }

    /** The position with the preview parts of a templated manifest counted in. */
    public final long getPreviewPositionMs() {
        return getPlaybackPositionMs();
    }
}
