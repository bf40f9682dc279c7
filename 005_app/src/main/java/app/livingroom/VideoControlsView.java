/*
 * Base view for video control overlays. It tracks whether the controls are shown and in which
 * mode, shows and hides them through the ControlsFader service, and announces each change on the
 * player event bus. Touches feed a GestureDetector driven by ControlsGestureListener. While the
 * controls are hidden, this view intercepts all touches. While they are visible, a touch cancels
 * the pending hide and its release schedules a new one after autoHideDelayMs. Player state comes
 * from playbackController when present, otherwise from pluginSpec when VideoFeatureFlags is on. It
 * also clears and flags the tap controllers used for double taps.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.google.common.base.Preconditions;

// Base of the video controls plugins: shows and hides the controls, hides them again after a
// delay while the video plays, and passes touches on to the tap gesture listener.
public abstract class VideoControlsView extends AggregateVideoPlugin {
    public ScopeSnapshot injector;
    private final GestureDetector gestureDetector;
    /**
     * Carries message 1, the delayed hide posted by scheduleAutoHide; removing message 1 cancels
     * that hide.
     */
    public final HideHandler hideHandler;
    /**
     * True while the controls are shown; starts true.
     */
    public boolean controlsVisible;
    /**
     * AUTO and ALWAYS_VISIBLE_UNTIL_CLICKED allow toggling and auto-hide. In any other mode,
     * checkVisibilityMode fails.
     */
    public ControlsVisibility visibilityMode;
    /**
     * Taken from the params on the first update. While set, the gesture listener skips double-tap
     * and long-press handling.
     */
    public boolean isLocked;
    public boolean hasPendingState;
    /**
     * Milliseconds before the scheduled hide message fires; 3000 by default.
     */
    public int autoHideDelayMs;
    public boolean showControlsOnPlaybackComplete;
    /** While set, the controls stay up: no auto-hide is scheduled. */
    public boolean keepControlsVisible;
    private final TouchTracker touchTracker;

    /**
     * The layout depends on useInlineLayout. The gesture detector posts its callbacks on the main
     * looper.
     */
    public VideoControlsView(Context context, AttributeSet attrs, int defStyle, boolean useInlineLayout) {
        super(context, attrs, defStyle);
        this.touchTracker = new TouchTracker();
        this.hideHandler = new HideHandler(this);
        this.controlsVisible = true;
        this.visibilityMode = ControlsVisibility.AUTO;
        this.hasPendingState = false;
        this.autoHideDelayMs = 3000;
        this.showControlsOnPlaybackComplete = true;
        ServiceLocator lp = ServiceLocator.get(getContext());

        this.injector = new ScopeSnapshot(7, lp);

        subscribeEvents(new ViewStateListener(this), new ViewAttachListener(this));
        if (useInlineLayout) {
            setContentView(getGrootContentView());
        } else {
            setContentView(getContentView());
        }
        // Scaled touch slop for this device, handed to the touch tracker.
        this.touchTracker.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.gestureDetector = new GestureDetector(context, new ControlsGestureListener(this), new Handler(Looper.getMainLooper()));
        // The tap controller's tap and seek state holders are subscribed only when this gatekeeper
        // check passes.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((FeatureGate3) ServiceLocator.getService(0, 33009, injector)).serviceHolder)).isEnabled(288342629556647L)) {
            VideoTapController tapController = (VideoTapController) ServiceLocator.getService(3, 33043, injector);
            subscribeEvents(tapController.tapState, tapController.seekState);
        }
        setAccessibilityDelegate(new ControlsAccessibilityDelegate(this));
    }

    /**
     * Hides the controls, but only when they are shown and canShowControls allows it. It clears
     * controlsVisible, passes delayMs to the fader's hide, then posts HIDDEN and a no-overlap
     * event if a bus exists.
     */
    public static final void showControlsNow(VideoControlsView controls, int delayMs, PlaybackSource source) {
        if (controls.controlsVisible && controls.canShowControls()) {
            controls.controlsVisible = false;
            ((ControlsFader) ServiceLocator.getService(1, 33048, controls.injector)).hide(controls, delayMs, 0, false, source, 0);

            VideoPlayerEventBus eventBus = controls.eventBus;
            if (eventBus != null) {
                eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.HIDDEN));
                controls.eventBus.dispatchEvent(new ControlsOverlapEvent(controls.controlsVisible));
            }
        }
    }

    /**
     * Returns true only in AUTO or ALWAYS_VISIBLE_UNTIL_CLICKED. In other modes,
     * Preconditions.checkState throws IllegalStateException when shouldAssert is true; otherwise
     * the method returns false.
     */
    private boolean checkVisibilityMode(boolean shouldAssert) {
        ControlsVisibility controlsVisibility = this.visibilityMode;
        if (controlsVisibility != ControlsVisibility.AUTO && controlsVisibility != ControlsVisibility.ALWAYS_VISIBLE_UNTIL_CLICKED) {
            if (shouldAssert) {
                Preconditions.checkState(false, "State should be AUTO or ALWAYS_VISIBLE_UNTIL_CLICKED");
            }
            return false;
        }
        return true;
    }

    /**
     * For InlineVideoControlsPlugin, hiding is refused while accessibility is enabled. Other views
     * may always hide.
     */
    private final boolean canShowControls() {
        if (!(this instanceof InlineVideoControlsPlugin)) {
            return true;
        }
        InlineVideoControlsPlugin inlineVideoControlsPlugin = (InlineVideoControlsPlugin) this;
        return !AccessibilityUtil.isAccessibilityEnabled(inlineVideoControlsPlugin.context);
    }

    /**
     * True for the social player plugin, and for the watch-and-more plugin when its flag is set.
     * It lets toggleControls act after playback completes.
     */
    private final boolean isPinnedByPlugin() {
        if (!(this instanceof SocialPlayerVideoControlsPlugin)) {
            if (!(this instanceof WatchAndMoreVideoControlsPlugin)) {
                return false;
            }
            return ((WatchAndMoreVideoControlsPlugin) this).enableToggleChromeAfterPlaybackComplete;
        }
        return true;
    }

    /**
     * Non-live views count as paused, so this only narrows autoHideIfPlaying for
     * LiveVideoControlsPlugin, which needs a controller in PAUSED.
     */
    private final boolean isPlayerPaused() {
        if (!(this instanceof LiveVideoControlsPlugin)) {
            return true;
        }
        PlaybackStatus playbackStatus = ((LiveVideoControlsPlugin) this).playbackController;
        return playbackStatus != null && playbackStatus.getPlayerState() == PlayerState2.PAUSED;
    }

    /**
     * Prefers playbackController. Otherwise it asks the plugin spec, keyed by currentParamsKey and
     * origin, but only when VideoFeatureFlags is on and all three values are set. In every other
     * case it returns UNPREPARED.
     */
    public static final PlayerState2 getPlayerState(VideoControlsView controls) {
        PlaybackStatus playbackController = controls.playbackController;
        if (playbackController != null) {
            return playbackController.getPlayerState();
        }
        if (((VideoFeatureFlags) ServiceLocator.getService(5, 32988, controls.injector)).isEnabled()) {
            ComponentAction component = controls.pluginSpec;
            PlayerOrigin playerOrigin = controls.playerOrigin;
            String str = controls.currentParamsKey;
            if (component != null && str != null && playerOrigin != null) {
                return component.getPlayerState(str, playerOrigin);
            }
        }
        return PlayerState2.UNPREPARED;
    }

    @Override
    public void autoHideIfPlaying() {
        boolean supportedPlayer;
        super.autoHideIfPlaying();
        PlaybackStatus playbackStatus = this.playbackController;
        // Returns early when neither a controller nor the feature flag gives a way to read player
        // state.
        if (playbackStatus == null && !((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.injector)).isEnabled()) {
            return;
        }

        if (playbackStatus != null || ((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.injector)).isEnabled()) {
            PlayerType playerType = null;
            if (playbackStatus != null) {
                playerType = playbackStatus.getPlayerType();
            } else {
                ComponentAction component = this.pluginSpec;
                PlayerOrigin playerOrigin = this.playerOrigin;
                String str = this.currentParamsKey;
                if (component != null && str != null && playerOrigin != null) {
                    playerType = component.getPlayerType(str, playerOrigin);
                }
            }
            // Only full screen, social and inline players qualify; an unknown type counts as
            // unsupported.
            supportedPlayer = (playerType == PlayerType.FULL_SCREEN_PLAYER || playerType == PlayerType.SOCIAL_PLAYER || playerType == PlayerType.INLINE_PLAYER) ? true : false;
        } else {
            supportedPlayer = false;
        }

        // Shows the controls and cancels the pending hide for a supported, non-terminal player in
        // AUTO mode that passes isPlayerPaused.
        if (supportedPlayer
                && !getPlayerState(this).isTerminal()
                && this.visibilityMode == ControlsVisibility.AUTO
                && isPlayerPaused()) {
            showControlsAfter(0);
            this.hideHandler.removeMessages(1);
        }
    }

    @Override
    public void resetTapState() {
        super.resetTapState();
        // Cancels the pending hide.
        this.hideHandler.removeMessages(1);

        VideoTapController tapController = (VideoTapController) ServiceLocator.getService(3, 33043, this.injector);
        // Unbinding lets the next bindVideoView take a new player and measure width, height and
        // bus again.
        tapController.videoView = null;
        tapController.eventBus = null;
        tapController.width = 0;
        tapController.height = 0;
        // The inline controller is cleared only with tap controls on and an inline player.
        if (((ExperimentsHolder) ServiceLocator.getService(6, 32777, this.injector)).tapControlsEnabled && this.playerType == PlayerType.INLINE_PLAYER) {
            InlinePlayerTapController inlineController = (InlinePlayerTapController) ServiceLocator.getService(4, 33044, this.injector);
            inlineController.registry = null;
            inlineController.eventBus = null;
            inlineController.width = 0;
            inlineController.height = 0;
        }
    }

    @java.lang.Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // While the controls are hidden, key events are reported unhandled and never reach
        // children.
        if (!controlsVisible) {
            return false;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    public abstract int getContentView();

    @java.lang.Override
    public abstract String getLogContextTag();

    /**
     * Bottom offset sent with the overlap event when the controls appear; 0 unless a subclass
     * overrides it.
     */
    public int getControlsOverlappingBottomOffset() {
        return 0;
    }

    /**
     * Layout used when the constructor is asked for the inline layout; by default the same as
     * getContentView.
     */
    public int getGrootContentView() {
        return getContentView();
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean initial) {
        super.onParamsUpdated(richVideoPlayerParams, initial);
        // Only the first params update acts.
        if (!initial) {
            return;
        }

        // SEEK_BACKWARD is not a show state, so the controls are hidden at once and the mode falls
        // back to AUTO.
        applyControlsState(VisibilityState2.SEEK_BACKWARD);
        this.isLocked = richVideoPlayerParams.isLocked();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the controls are hidden, every touch is taken from the children and goes to
        // onTouchEvent and the gesture detector instead.
        if (!controlsVisible) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.touchTracker.track(event);
        this.gestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming after ACTION_DOWN, which the
        // detector needs to recognise taps and long presses.
        return true;
    }

    public void setAutoHideDelay(int delayMs) {
        this.autoHideDelayMs = delayMs;
    }

    public void setShowControlsOnPlaybackComplete(boolean show) {
        this.showControlsOnPlaybackComplete = show;
    }

    public final void applyControlsState(Integer num) {
        boolean showNow;
        this.hasPendingState = false;
        // ALWAYS_VISIBLE, SEEK_FORWARD and ALWAYS_VISIBLE_UNTIL_CLICKED show the controls at once;
        // any other value hides them.
        if (num == VisibilityState2.ALWAYS_VISIBLE
                || num == VisibilityState2.SEEK_FORWARD
                || num == VisibilityState2.ALWAYS_VISIBLE_UNTIL_CLICKED) {
            showNow = true;
        } else {
            showNow = false;
        }
        if (showNow) {
            showControlsAfter(0);
        } else {
            showControlsImmediately(0, true);
        }
        // The mode follows the value. SEEK_FORWARD, SEEK_BACKWARD and any other value give AUTO.
        if (num == VisibilityState2.ALWAYS_VISIBLE) {
            this.visibilityMode = ControlsVisibility.ALWAYS_VISIBLE;
        } else if (num == VisibilityState2.ALWAYS_HIDDEN) {
            this.visibilityMode = ControlsVisibility.ALWAYS_HIDDEN;
        } else if (num == VisibilityState2.ALWAYS_VISIBLE_UNTIL_CLICKED) {
            this.visibilityMode = ControlsVisibility.ALWAYS_VISIBLE_UNTIL_CLICKED;
        } else {
            this.visibilityMode = ControlsVisibility.AUTO;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean dispatchTouchEvent = super.dispatchTouchEvent(event);
        // Auto-hide bookkeeping runs after the normal dispatch, only while player state can be
        // read and playback is not complete.
        if ((this.playbackController != null || ((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.injector)).isEnabled())
                && getPlayerState(this) != PlayerState2.PLAYBACK_COMPLETE) {
            // Masked action: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL.
            switch (event.getAction() & 255) {
                case 0:
                    // A handled down on shown controls cancels the pending hide, so they stay up
                    // during the touch.
                    if (dispatchTouchEvent && this.controlsVisible) {
                        this.hideHandler.removeMessages(1);
                        break;
                    }

                    break;
                case 1:
                case 3:
                    // Release or cancel on shown controls restarts the hide countdown.
                    if (this.controlsVisible) {
                        scheduleAutoHide();
                        break;
                    }

                    break;
            }
        }
        return dispatchTouchEvent;
    }

    public void showControlsAuto() {
        // Throws outside the two toggle modes. The hide is scheduled first, then 500 is passed to
        // the fader's show, so the controls disappear again after autoHideDelayMs.
        if (checkVisibilityMode(true)) {
            scheduleAutoHide();
            showControlsAfter(500);
        }
    }

    /**
     * Shows the controls with no hide scheduled; they stay up until something hides them.
     */
    public final void showControlsIndefinitely() {
        if (checkVisibilityMode(true)) {
            this.hideHandler.removeMessages(1);
            showControlsAfter(500);
        }
    }

    public final void scheduleAutoHide() {
        // Outside the two modes, and while keepControlsVisible is set, nothing is scheduled and
        // nothing is thrown. Removing message 1 first leaves at most one hide pending.
        if (checkVisibilityMode(false) && !this.keepControlsVisible) {
            this.hideHandler.removeMessages(1);
            this.hideHandler.sendEmptyMessageDelayed(1, this.autoHideDelayMs);
        }
    }

    /**
     * While seekReady is set, double taps on the tap controllers do nothing.
     */
    public final void markSeekReady() {
        VideoTapController tapController = (VideoTapController) ServiceLocator.getService(3, 33043, this.injector);
        tapController.seekReady = true;
        // The inline controller is flagged only with tap controls on and an inline player.
        if (((ExperimentsHolder) ServiceLocator.getService(6, 32777, this.injector)).tapControlsEnabled && PlayerType.INLINE_PLAYER == this.playerType) {
            InlinePlayerTapController inlineController = (InlinePlayerTapController) ServiceLocator.getService(4, 33044, this.injector);
            inlineController.seekReady = true;
        }
    }

    public void toggleControls() {
        if (checkVisibilityMode(true)) {
            PlaybackStatus playbackStatus = this.playbackController;
            // Nothing happens without a way to read state, or after playback completes unless
            // isPinnedByPlugin holds.
            if ((playbackStatus != null || ((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.injector)).isEnabled())
                    && (getPlayerState(this) != PlayerState2.PLAYBACK_COMPLETE || isPinnedByPlugin())) {
                if (!this.controlsVisible) {
                    boolean playing = false;
                    if (playbackStatus != null) {
                        playing = playbackStatus.isPlaying();
                    } else if (((VideoFeatureFlags) ServiceLocator.getService(5, 32988, this.injector)).isEnabled()) {
                        if (getPlayerState(this) == PlayerState2.PLAYING) {
                            playing = true;
                        }
                    }
                    // Hidden controls are shown indefinitely when the video is not playing or the
                    // mode is ALWAYS_VISIBLE_UNTIL_CLICKED. Otherwise they are shown with
                    // auto-hide.
                    if (!playing || this.visibilityMode == ControlsVisibility.ALWAYS_VISIBLE_UNTIL_CLICKED) {
                        showControlsIndefinitely();
                        return;
                    } else {
                        showControlsAuto();
                        return;
                    }
                }
                // Shown controls are hidden, with 500 passed to the fader.
                showControlsDelayed(500);
            }
        }
    }

    /**
     * Shows the controls with no playback source.
     */
    public void showControlsAfter(int delayMs) {
        showControlsInternal(delayMs, null);
    }

    /**
     * Hides the controls, passing delayMs to the fader.
     */
    public void showControlsDelayed(int delayMs) {
        showControlsImmediately(delayMs, false);
    }

    public final void showControlsInternal(int delayMs, PlaybackSource playbackSource) {
        // Does nothing when the controls are already shown, so no repeated events are posted.
        if (!this.controlsVisible) {
            this.controlsVisible = true;
            ((ControlsFader) ServiceLocator.getService(1, 33048, this.injector)).show(this, delayMs, playbackSource);

            VideoPlayerEventBus eventBus = this.eventBus;
            if (eventBus != null) {
                eventBus.dispatchEvent(new ControlsVisibilityEvent(VisibilityState2.VISIBLE));
                // The overlap event carries the bottom offset that subclasses may override.
                this.eventBus.dispatchEvent(new ControlsOverlapEvent(this.controlsVisible, getControlsOverlappingBottomOffset()));
            }
        }
    }

    /**
     * Hides the controls through showControlsNow, with no playback source.
     */
    public void showControlsImmediately(int delayMs, boolean showTapView) {
        showControlsNow(this, delayMs, null);
    }
}
