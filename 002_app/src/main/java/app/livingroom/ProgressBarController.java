/*
 * Runs a polling loop that keeps a live scrubber's progress value in step with the video player or
 * a cast session. bindData stores the playback state, points the shared ProgressHandler at this
 * controller through a weak reference, runs the first update and registers the seek, player-state
 * and cast listeners; unbindData undoes each step. Each scheduleProgressUpdate stores the position
 * in seconds and posts message 2 for 200 ms later, which calls back in, so the loop runs while the
 * state stays active.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Keeps the live scrubber's progress in sync with playback.
 */
public final class ProgressBarController extends ComposerLogSink implements DataBindable, StateListenerRegistry {
    public final CastPlayerStateListener mCastPlayerStateChangedEventSubscriber = new CastStateListener(this);
    /**
     * Null while unbound; scheduleProgressUpdate and the cast listener check it before reading it.
     */
    public LiveCommentContext playbackState;
    public final VideoPlayerEventSubscriber mLiveSeekingScrubberEventSubscriber = new LiveSeekEventSubscriber(this);
    private final VideoPlayerEventSubscriber scrubEventSubscriber = new ScrubStateSubscriber(this);
    public ScopeSnapshot injector;
    /**
     * Must be assigned before bindData, unbindData or any active update, or
     * Preconditions.checkNotNull throws.
     */
    public LiveScrubberController controller;

    private ProgressBarController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final ProgressBarController create(InjectorContext injectorContext) {
        return new ProgressBarController(injectorContext);
    }

    /**
     * Dropping any queued message 2 before posting a new one keeps at most one update pending, so
     * seek, state and cast events that call in between do not start parallel loops.
     */
    public final void scheduleProgressUpdate() {
        if (this.playbackState != null && this.playbackState.isActive()) {
            LiveScrubberController liveScrubberController = this.controller;
            Preconditions.checkNotNull(liveScrubberController);
            VideoPlayer2 player = ((RichVideoPlayerPlugin) liveScrubberController.plugin).playbackController;
            // With no player, the position is skipped but the next update is still scheduled, so
            // the loop keeps running; for example, 4500 ms is stored as 4.5 s, and the -1 for an
            // unknown live end becomes -0.001.
            if (player != null) {
                /* Update progress */
                updateProgress(((float) getCurrentPositionMs(player)) / 1000.0f);
            }
            /* Remove any pending updates if any */
            ((ProgressHandler) ServiceLocator.getService(0, 25180, this.injector)).removeMessages(2);
            /* Schedule future updates */
            ((ProgressHandler) ServiceLocator.getService(0, 25180, this.injector)).sendEmptyMessageDelayed(2, 200);
        }
    }

    /**
     * state must be a LiveCommentContext. The handler gets its weak reference before the first schedule,
     * so delivered messages reach this controller without keeping it alive.
     */
    @Override
    public final void bindData(Object state) {
        /* Bind to the data source */
        LiveCommentContext liveData = (LiveCommentContext) state;
        ((ProgressHandler) ServiceLocator.getService(0, 25180, this.injector)).progressBarRef = new WeakReference(this);
        // Assigned before the first scheduleProgressUpdate, which does nothing while playbackState
        // is null or inactive.
        this.playbackState = liveData;
        /* Start state synchronization */
        scheduleProgressUpdate();
        /* Attach listeners */
        LiveScrubberController liveScrubberController = this.controller;
        Preconditions.checkNotNull(liveScrubberController);
        VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) liveScrubberController.plugin).eventBus;
        // Subscriptions are skipped when the plugin has no event bus; unbindData applies the same
        // check before unsubscribing.
        if (eventBus != null) {
            eventBus.subscribe(this.mLiveSeekingScrubberEventSubscriber);
            eventBus.subscribe(this.scrubEventSubscriber);
        }
        ((CastSessionManager) ServiceLocator.getService(1, 33072, this.injector)).addListener(this.mCastPlayerStateChangedEventSubscriber);
    }

    /**
     * playbackState is cleared first, so a message that is already being handled stops at the null
     * check instead of scheduling another update.
     */
    @Override
    public final void unbindData() {
        /* Unbind from the data source */
        this.playbackState = null;
        /* Stop state synchronization */
        ((ProgressHandler) ServiceLocator.getService(0, 25180, this.injector)).removeMessages(2);
        /* Detach listeners */
        super.listeners.clear();
        LiveScrubberController liveScrubberController = this.controller;
        Preconditions.checkNotNull(liveScrubberController);
        VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) liveScrubberController.plugin).eventBus;
        if (eventBus != null) {
            eventBus.unsubscribe(this.mLiveSeekingScrubberEventSubscriber);
            eventBus.unsubscribe(this.scrubEventSubscriber);
        }
        ((CastSessionManager) ServiceLocator.getService(1, 33072, this.injector)).removeListener(this.mCastPlayerStateChangedEventSubscriber);
    }

    /**
     * Returns the current playback position.
     */
    public long getCurrentPositionMs(VideoPlayer2 player) {
        // Cases: with a connected cast session playing supported media, the player's duration is
        // returned; a non-live video returns its current position; a live video returns its live
        // end, or -1 when that is 0 or less. Outside the cast case, playbackState must be
        // non-null.
        long liveEnd;
        if (((CastSessionManager) ServiceLocator.getService(1, 33072, this.injector)).connected && CastUtils.isCastMediaSupported(((CastSession) ((CastSessionManager) ServiceLocator.getService(1, 33072, this.injector)).getSession()).getCastMedia())) {
            liveEnd = player.getVideoDurationMs();
        } else if (!this.playbackState.state.isLive) {
            return ((PlaybackStatus) player).getCurrentPositionMs();
        } else {
            liveEnd = player.getLiveEnd();
            if (liveEnd <= 0) {
                return -1L;
            }
        }
        return liveEnd;
    }

    /** Where the playback is, in seconds, as last updated. */
    public float progressSeconds;

    public final void updateProgress(float seconds) {
        this.progressSeconds = seconds;
    }
}
