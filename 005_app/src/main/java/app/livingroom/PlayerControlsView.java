/*
 * Player-controls plugin view with play, replay, rewind and fast-forward buttons. bindState runs
 * two config-keyed checks on the params: the first decides whether the play and replay buttons
 * show, the second whether the seek buttons show. refreshControls then applies that visibility and
 * dims the seek buttons the listener cannot perform. The constructor wires click listeners that
 * call back into this view, and resetState clears both flags. seekToPosition turns a requested
 * seek into a DelayedActionRequest on the event bus.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class PlayerControlsView extends PlayerControlsPlugin {
    private boolean mShowPlayControls;
    private boolean mShowSeekControls;
    public ScopeSnapshot mInjector;
    private final ImageView mRewindButton;
    private final ImageView mPlayButton;
    private final ImageView mReplayButton;
    private final ImageView mFastForwardButton;

    /**
     * Needs both a playback controller and an event bus. A negative result from getSeekPositionMs
     * means no event is sent.
     */
    public static void seekToPosition(PlayerControlsView playerControlsView, int i) {
        if (playerControlsView.playbackController != null && playerControlsView.eventBus != null) {
            int seekPositionMs = playerControlsView.getSeekPositionMs(i);
            if (seekPositionMs >= 0) {
                playerControlsView.eventBus.dispatchEvent(new DelayedActionRequest(seekPositionMs, PlayReason.BY_USER));
            }
        }
    }

    @Override
    public void setPlayerControlsVisibility(int i) {
        // The controls container gets the same visibility value as the plugin.
        super.setPlayerControlsVisibility(i);
        this.controlsContainer.setVisibility(i);
    }

    /**
     * From API 16, accessibility importance is set to YES (1) or NO (2) to match.
     */
    private static void setButtonVisible(ImageView imageView, boolean z) {
        // GONE rather than INVISIBLE, so hidden buttons take up no layout space.
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
        if (Build.VERSION.SDK_INT >= 16) {
            imageView.setImportantForAccessibility(z ? 1 : 2);
        }
    }

    /**
     * A disabled button only looks disabled, at alpha 51 of 255 (about 20 percent). It stays
     * clickable, and the click listeners recheck canRewind or canFastForward.
     */
    private static void setButtonEnabled(ImageView imageView, boolean z) {
        int i = 255;
        // API 16 and later use setImageAlpha and also update accessibility importance. Older
        // versions only change alpha through setAlpha.
        if (Build.VERSION.SDK_INT >= 16) {
            if (!z) {
                i = 51;
            }
            imageView.setImageAlpha(i);
            imageView.setImportantForAccessibility(z ? 1 : 2);
            return;
        }
        if (!z) {
            i = 51;
        }
        imageView.setAlpha(i);
    }

    public PlayerControlsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PlayerControlsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.mInjector = new ScopeSnapshot(1, serviceLocator);
        ViewLayoutCompat.setLayoutDirection(this.controlsContainer, 0);
        ImageView imageView = (ImageView) findPluginView(2131302530);
        this.mRewindButton = imageView;
        this.mRewindButton.setOnClickListener(new RewindClickListener(this));
        this.mPlayButton = (ImageView) findPluginView(2131303826);
        this.mPlayButton.setOnClickListener(new PlayButtonClickListener(this));
        this.mReplayButton = (ImageView) findPluginView(2131303828);
        this.mReplayButton.setOnClickListener(new ReplayButtonClickListener(this));
        this.mFastForwardButton = (ImageView) findPluginView(2131301290);
        this.mFastForwardButton.setOnClickListener(new FastForwardClickListener(this));
        // Both subscribers get this view, so visibility and replay events can drive its state.
        subscribeEvents(new ControlsVisibilitySubscriber(this), new ReplayStateSubscriber(this));
    }

    public PlayerControlsView(Context context) {
        this(context, null);
    }

    @Override
    public final void resetState() {
        super.resetState();
        // Clears both flags. The buttons only follow once refreshControls runs again.
        this.mShowPlayControls = false;
        this.mShowSeekControls = false;
    }

    @Override
    public final void bindState(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.bindState(richVideoPlayerParams, z);
        LiveVideoChecks liveVideoChecks = (LiveVideoChecks) ServiceLocator.getService(0, 25153, this.mInjector);
        LiveVideoOptions liveVideoOptions = new LiveVideoOptions();
        liveVideoOptions.setConfigKey(284580239905043L);
        // Each flag comes from the same check with a different config key. A fresh options object
        // is built for each call.
        this.mShowPlayControls = LiveVideoChecks.checkPreviouslyLive(liveVideoChecks, richVideoPlayerParams, liveVideoOptions);
        liveVideoChecks = (LiveVideoChecks) ServiceLocator.getService(0, 25153, this.mInjector);
        liveVideoOptions = new LiveVideoOptions();
        liveVideoOptions.setConfigKey(284580239970580L);
        this.mShowSeekControls = LiveVideoChecks.checkPreviouslyLive(liveVideoChecks, richVideoPlayerParams, liveVideoOptions);
        // Applies the new flags at once, so bound params are reflected without waiting for another
        // refresh.
        refreshControls();
    }

    @Override
    public final void refreshControls() {
        boolean z;
        boolean z2;
        super.refreshControls();
        // Without a playback controller only the base refresh runs, and buttons keep their
        // previous state.
        if (this.playbackController != null) {
            setButtonVisible(this.mPlayButton, this.mShowPlayControls);
            setButtonVisible(this.mReplayButton, this.mShowPlayControls);
            setButtonVisible(this.mFastForwardButton, this.mShowSeekControls);
            setButtonVisible(this.mRewindButton, this.mShowSeekControls);
            ImageView imageView = this.mRewindButton;
            // Example: seek controls shown but canRewind false means rewind is visible at alpha
            // 51. Seek controls hidden means the button is both gone and dimmed.
            if (this.mShowSeekControls) {
                PlayerCallback callback = this.listener;
                z = callback != null && ((PlaybackController2) callback).canRewind();
            } else {
                z = false;
            }
            setButtonEnabled(imageView, z);
            imageView = this.mFastForwardButton;
            if (this.mShowSeekControls) {
                PlayerCallback callback = this.listener;
                z2 = callback != null && ((PlaybackController2) callback).canFastForward();
            } else {
                z2 = false;
            }
            setButtonEnabled(imageView, z2);
        }
    }

    @Override
    public int getContentView() {
        return 2132215545;
    }
}
