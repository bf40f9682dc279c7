/*
 * Wraps a HeroPlayerCore with the state needed to pause it, change its volume and reset playback
 * bookkeeping. The constructor builds the core with a PlaybackEventListener over this controller,
 * an AudioFocusState on a new Handler of the looper argument, and a PositionTracker on the looper
 * of the handler argument. pause logs, pauses the core and calls reset, which clears the play
 * request, cancels audio focus, posts a non-pending visibility change and clears the tracker. If a
 * play had been requested, pause then updates the surface listener with the current position and
 * flushes its logger.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoPlaybackController {

    /**
     * Every VisibilityRunnable posted by postVisibility runs on the main thread through this
     * handler.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public final GrootPlayerState analyticsLogger;
    public final HeroPlayerCore player;
    /**
     * Taken from the handler argument, not the looper argument. The tracker runs on this looper,
     * while the core and the audio focus handler use the looper argument.
     */
    public final Looper looper;
    public final AudioFocusState scheduler;
    public final PositionTracker statusTracker;
    public final HeroPlayerSetting playerSetting;
    public final PlayerSurfaceListener playerSurfaceListener;
    public final VideoRenderer videoRenderer;
    public final Handler handler;

    public View view;
    public volatile GrootLogger eventListener;

    public final AtomicBoolean playRequested = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Last visibility value posted; postVisibility posts only when the value actually changes.
     */
    private final AtomicBoolean pendingVisibility = new AtomicBoolean(false);

    /**
     * Starts at 0.0 until setVolume stores a level.
     */
    public final AtomicReference<Double> volume = new AtomicReference<>(0.0);
    public final AtomicReference statusRef = new AtomicReference<>(null);

    public VideoPlaybackController(
            Looper looper,
            PlayerSurfaceListener playbackMonitor,
            GrootPlayerState analyticsLogger,
            VideoRenderer videoRenderer,
            Handler handler,
            HeroPlayerSetting playerSetting,
            AudioFocusHolder audioFocusHolder,
            ConfigHolder configHolder
    ) {
        this.playerSurfaceListener = playbackMonitor;
        this.analyticsLogger = analyticsLogger;
        this.videoRenderer = videoRenderer;

        this.player = new HeroPlayerCore(
                looper,
                handler,
                new PlaybackEventListener(this),
                playerSetting
        );

        this.looper = handler.getLooper();

        this.scheduler = new AudioFocusState(
                new Handler(looper),
                audioFocusHolder,
                this,
                playerSetting,
                configHolder
        );

        this.playerSetting = playerSetting;

        this.statusTracker = new PositionTracker(
                this.looper,
                this,
                this
        );

        this.handler = handler;
    }

    public static void reset(VideoPlaybackController controller) {
        controller.playRequested.set(false);
        controller.scheduler.cancel();

        postVisibility(controller, false);

        // The tracker is cleared only when the setting does not disable three-second logging. Its
        // pending status is flushed first, then queued message 2 is removed, the position is
        // zeroed and the status is set to UNKNOWN_OR_UNSET.
        if (!controller.playerSetting.disablePlayingForThreeSecondsLogging) {
            PositionTracker tracker = controller.statusTracker;
            PositionTracker.flushPendingStatus(tracker);
            tracker.removeMessages(2);
            tracker.positionMs = 0;
            tracker.mStatusAtomicRef.set(TimerStatus.UNKNOWN_OR_UNSET);
        }
    }

    public static void releaseView(VideoPlaybackController controller) {
        View view = controller.view;
        if (view instanceof ReleasableView) {
            ReleasableView releasable = (ReleasableView) view;
            controller.player.unregisterCallback(new ViewReleaseCallback(releasable));
        }
        // The view reference is cleared whether or not it was a ReleasableView.
        controller.view = null;
    }

    public static void postVisibility(VideoPlaybackController controller, boolean pending) {
        // The swap succeeds only when the stored value differs from pending. For example, false to
        // true posts once, and a second call with true fails the swap and posts nothing.
        if (controller.pendingVisibility.compareAndSet(!pending, pending)) {
            MAIN_HANDLER.post(new VisibilityRunnable(controller, pending));
        }
    }

    public final void pause() {
        GrootLogger logger = eventListener;
        if (logger != null) {
            logger.logEvent("pause");
        }

        player.pause();
        // Read before reset, because reset sets playRequested to false.
        boolean wasPlayRequested = playRequested.get();
        reset(this);

        if (wasPlayRequested) {
            PlayerSurfaceListener listener = playerSurfaceListener;
            // The position is narrowed to int before it is passed to the surface listener.
            int position = (int) player.getPlaybackPositionMs();
            PlayerSurfaceListener.updateSurfaceSize(listener, position);

            listener.player.audioFocusType.get();

            LoggerProvider provider = listener.player.loggerProvider;
            if (provider != null) {
                LoggerProvider.flush(provider);
            }
        }
    }

    public final void setVolume(float volumeLevel) {
        // The level is stored before any audio focus change, so later calls see the new value.
        volume.set((double) volumeLevel);

        // Volume zero gives up audio focus. A non-zero level resumes focus only if a play was
        // requested, and the core gets the level in every case.
        if (volumeLevel == 0.0f) {
            scheduler.cancel();
        } else if (playRequested.get()) {
            scheduler.resume();
        }

        player.setVolume(volumeLevel);
    }
}
