/*
 * Holds the double-tap seek state for an inline player that is looked up by video id and origin
 * rather than held directly. The registry supplies position, duration and player state. Player
 * events go to an event bus found either on the active player or on the inactive playback
 * controller. ControlsGestureListener sets registry, videoId and playbackOrigin, then calls
 * readWidth and getEventBus, which cache the width and the bus once found.
 * VideoControlsView.resetTapState clears registry, bus and sizes, and markSeekReady sets
 * seekReady, which stops further double taps.
 */
package app.livingroom;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

// Double-tap seeking and play/pause for an inline player found by video id and origin.
public final class InlinePlayerTapController {
    public ScopeSnapshot injector;
    /**
     * The source of position, duration and player state. While it is null, readWidth, getEventBus
     * and seekBy do nothing.
     */
    public ComponentAction registry;
    /** Whether a player of the registry plays; while none does, the inactive controller stands in. */
    public final AtomicBoolean playerActive = new AtomicBoolean();
    public PlaybackCacheConfig playerManager;
    public InactivePlaybackController inactiveController;
    public String videoId;
    public PlayerOrigin playbackOrigin;
    /**
     * Cached player width in pixels. 0 means not yet measured, and the gesture listener skips
     * double taps while it is 0.
     */
    public int width;
    /**
     * Filled from the controls view's height by the gesture listener when still 0.
     */
    public int height;
    /**
     * Cached bus; null until getEventBus finds one.
     */
    public VideoPlayerEventBus eventBus;

    /**
     * While true, the gesture listener ignores inline double taps.
     */
    public boolean seekReady;

    public InlinePlayerTapController(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
    }

    /**
     * Measures at most once. It only reads while width is 0 and a registry and video id are set,
     * and a container width of 0 leaves it to try again on the next call.
     */
    public static int readWidth(InlinePlayerTapController inlineController) {
        if (inlineController.width == 0) {
            ComponentAction registry = inlineController.registry;

            if (registry != null) {
                String str = inlineController.videoId;
                if (str != null) {
                    PlayerOrigin origin = inlineController.playbackOrigin;

                    View playerContainer = null;

                    // With no active player no width is read, and the cached value, possibly 0, is
                    // returned.
                    if (inlineController.playerActive.get()) {
                        GrootPlayer grootPlayer = inlineController.playerManager.getPlayer(str, origin);
                        if (grootPlayer != null) {
                            playerContainer = grootPlayer.getPlayerContainer();
                        }
                    }
                    if (playerContainer != null) {
                        inlineController.width = playerContainer.getWidth();
                    }
                }
            }
        }
        return inlineController.width;
    }

    /**
     * Stores the lookup result even when it is null, so a failed lookup is simply repeated on the
     * next call.
     */
    public static VideoPlayerEventBus getEventBus(InlinePlayerTapController inlineController) {
        if (inlineController.eventBus == null) {
            ComponentAction registry = inlineController.registry;

            if (registry != null) {
                String str = inlineController.videoId;
                if (str != null) {
                    PlayerOrigin origin = inlineController.playbackOrigin;

                    VideoPlayerEventBus eventBus = null;
                    // Without an active player, the bus comes from the inactive controller, and
                    // only while that controller reports itself active.
                    if (!inlineController.playerActive.get()) {
                        InactivePlaybackController inactiveController = inlineController.inactiveController;
                        if (inactiveController != null && inactiveController.isActive()) {
                            eventBus = inlineController.inactiveController.getRichVideoPlayerEventBus();
                        }
                    } else {
                        GrootPlayer grootPlayer = inlineController.playerManager.getPlayer(str, origin);
                        if (grootPlayer != null) {
                            eventBus = (VideoPlayerEventBus) grootPlayer.eventBusRef.get();
                        }
                    }
                    inlineController.eventBus = eventBus;
                }
            }
        }
        return inlineController.eventBus;
    }

    /**
     * Seeks 10 seconds, clamped between 0 and the registry's duration. Example: at 4000 ms, back
     * gives -6000, which clamps to 0. At 95000 ms with a 100000 ms duration, forward gives 105000,
     * which clamps to 100000.
     */
    public static void seekBy(InlinePlayerTapController inlineController, boolean forward, boolean controlsVisible) {
        if (inlineController.registry != null) {
            // Seeking needs the secondary gate feature; without it the tap is dropped.
            if (((FeatureGate3) ServiceLocator.getService(0, 33009, inlineController.injector)).isFeatureEnabledSecondary()) {
                String str = inlineController.videoId;
                if (str != null) {
                    PlayerOrigin origin = inlineController.playbackOrigin;
                    if (origin != null) {
                        int position = inlineController.registry.getCurrentPosition(str, origin);
                        if (forward) {
                            position += 10000;
                        } else {
                            position -= 10000;
                        }
                        int min = Math.min(Math.max(0, position), inlineController.registry.getDuration(inlineController.videoId, inlineController.playbackOrigin));
                        // Without a bus, no seek request is sent.
                        if (getEventBus(inlineController) != null) {
                            inlineController.eventBus.dispatchEvent(new DelayedActionRequest(min, PlayReason.BY_USER_GESTURE));
                            // Only while the controls are hidden, asks for the forward or backward
                            // seek display for this video.
                            if (!controlsVisible) {
                                inlineController.eventBus.dispatchEvent(new ControlsVisibilityEvent2(forward ? VisibilityState2.SEEK_FORWARD : VisibilityState2.SEEK_BACKWARD, inlineController.videoId));
                            }
                        }
                    }
                }
            }
        }
    }
}
