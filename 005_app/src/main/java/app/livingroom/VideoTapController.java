/*
 * Keeps one rich video player bound for double-tap and long-press controls and turns taps into
 * seek, pause and play events on that player's event bus. bindVideoView takes the first player
 * offered and caches its video id, size and bus. VideoControlsView.resetTapState clears the view,
 * bus and sizes so a later call can bind again. seekBy and togglePlayback act only while the bound
 * player still shows the video id captured at binding.
 */
package app.livingroom;

// Double-tap seeking and play/pause for the bound rich video player.
public final class VideoTapController {
    public ScopeSnapshot injector;
    /**
     * Null until bindVideoView; after that, other players are ignored until it is cleared.
     */
    public RichVideoPlayer videoView;
    /**
     * 0 until measured; readWidth keeps trying while it is 0.
     */
    public int width;
    public int height;
    public VideoPlayerEventBus eventBus;

    /**
     * Video id captured when binding; seekBy and togglePlayback compare the player's current id
     * against it.
     */
    public String videoId;

    /**
     * While true, togglePlayback and the gesture listener's double taps do nothing.
     */
    public boolean seekReady;
    /**
     * Static, so it blocks togglePlayback and double taps for every controller at once.
     */
    public static boolean isSeekDisabled;

    public final TapStateHolder tapState;
    public final SeekStateHolder seekState;

    public VideoTapController(InjectorContext lp) {
        this.injector = new ScopeSnapshot(1, lp);
        this.tapState = new TapStateHolder(this);
        this.seekState = new SeekStateHolder(this);
    }

    public final void bindVideoView(RichVideoPlayer player) {
        // Binds only when nothing is bound yet, and ignores a null player.
        if (this.videoView == null) {
            if (player != null) {
                this.videoView = player;
                this.videoId = player.getVideoId();
                readWidth(this);
                if (this.height == 0) {
                    RichVideoPlayer current = videoView;
                    // Height is read only from a player with a container, and only while it is
                    // still 0.
                    if (!(current != null ? current.getPlayerContainer() == null : true)) {
                        height = current.getPlayerContainer().getHeight();
                    }
                }
                getEventBus(this);
            }
        }
    }

    /**
     * Caches a non-zero container width. It returns 0 while there is no bound player or container.
     */
    public static int readWidth(VideoTapController tapController) {
        if (tapController.width == 0) {
            RichVideoPlayer player = tapController.videoView;

            if (!(player != null ? player.getPlayerContainer() == null : true)) {
                tapController.width = player.getPlayerContainer().getWidth();
            }
        }

        return tapController.width;
    }

    /**
     * Caches the player's bus once the player has a container; until then it returns null and
     * tries again on the next call.
     */
    private static VideoPlayerEventBus getEventBus(VideoTapController tapController) {
        if (tapController.eventBus == null) {
            RichVideoPlayer player = tapController.videoView;
            if (!(player != null ? player.getPlayerContainer() == null : true)) {
                tapController.eventBus = player.getRichVideoPlayerEventBus();
            }
        }
        return tapController.eventBus;
    }

    /**
     * Seeks 10 seconds, clamped between 0 and the video duration. Example: with a 60000 ms video
     * at 55000 ms, forward gives 65000, which clamps to 60000.
     */
    public static void seekBy(VideoTapController tapController, boolean forward, boolean controlsVisible) {
        if (tapController.videoView != null
                && ((FeatureGate3) ServiceLocator.getService(0, 33009, tapController.injector)).isFeatureEnabledSecondary()) {
            String str = tapController.videoId;

            // Only act while the bound player still shows the same video.
            if (str != null && tapController.videoView != null && str.equals(tapController.videoView.getVideoId())) {
                int currentPositionMs = tapController.videoView.getCurrentPositionMs();
                if (forward) {
                    currentPositionMs += 10000;
                } else {
                    currentPositionMs -= 10000;
                }
                int min = Math.min(Math.max(0, currentPositionMs), tapController.videoView.getVideoDurationMs());
                // Without a bus, no seek request is sent.
                if (getEventBus(tapController) != null) {
                    tapController.eventBus.dispatchEvent(new DelayedActionRequest(min, PlayReason.BY_USER_GESTURE));
                    // Only while the controls are hidden, asks for the forward or backward seek
                    // display.
                    if (!controlsVisible) {
                        tapController.eventBus.dispatchEvent(new ControlsVisibilityEvent2(forward ? VisibilityState2.SEEK_FORWARD : VisibilityState2.SEEK_BACKWARD, tapController.videoView.getVideoId()));
                    }
                }
            }
        }
    }

    /**
     * Pauses a playing player; otherwise sends a play request with -1 as the position.
     */
    public static void togglePlayback(VideoTapController tapController, boolean controlsVisible) {
        RichVideoPlayer player = tapController.videoView;
        if (player != null && getEventBus(tapController) != null) {
            if (!tapController.seekReady && !isSeekDisabled) {
                String str = tapController.videoId;
                if (str != null && str.equals(player.getVideoId())) {
                    boolean isPlaying = player.isPlaying();
                    VideoPlayerEventBus eventBus = tapController.eventBus;

                    if (isPlaying) {
                        eventBus.dispatchEvent(new PauseRequestEvent(PlayReason.BY_USER_GESTURE));
                    } else {
                        eventBus.dispatchEvent(new PendingPlayAction(PlayReason.BY_USER_GESTURE, -1));
                    }

                    // Only while the controls are hidden: a pause asks for them always visible,
                    // and a play asks for them hidden.
                    if (!controlsVisible) {
                        tapController.eventBus.dispatchEvent(new ControlsVisibilityEvent2(isPlaying ? VisibilityState2.ALWAYS_VISIBLE : VisibilityState2.ALWAYS_HIDDEN, tapController.videoView.getVideoId()));
                    }
                }
            }
        }
    }
}
