/*
 * Configures the fullscreen video controls overlay each time the player receives new params, using
 * boolean flags read from the params extras. The vertical-video flag decides whether the title bar
 * or the reaction bar is shown. The dismiss and close flags decide the dismiss button's icon,
 * whether it is visible and its click listener. The constructor looks up the child views and
 * plugins by resource id and links the quality plugin to the seek bar controls. Control toggling
 * and show requests are forwarded to the base class, and for vertical videos the host environment
 * is also told about control fades.
 */
package com.facebook.feed.video.fullscreen;

import app.livingroom.BasePlugin;
import app.livingroom.ControlsClickListener;
import app.livingroom.ControlsVisibility;
import app.livingroom.ControllerTypePair;
import app.livingroom.DrawableImageView;
import app.livingroom.FullscreenButtonPlugin;
import app.livingroom.GlyphButton;
import app.livingroom.PluginListener;
import app.livingroom.QualitySelectorBaseView;
import app.livingroom.ReactionsFeedbackBasePlugin;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.SeekBarControls;
import app.livingroom.ServiceLocator;
import app.livingroom.ShowControlsSubscriber;
import app.livingroom.QualitySurface;
import app.livingroom.VideoControlsFadeListener;
import app.livingroom.VideoControlsView;
import app.livingroom.VideoEventLogger;
import app.livingroom.VideoPerfLogger;
import app.livingroom.VideoQualityPlugin;
import app.livingroom.WatchAndMorePauseSubscriber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.video.engine.api.VideoPlayerParams;

public class WatchAndMoreVideoControlsPlugin extends VideoControlsView {
    /**
     * Hidden in onParamsUpdated when shouldDisableProgressBarAndQualityPlugin is set and a dismiss
     * or close button is shown.
     */
    public final View progressBarContainer;
    private final GlyphButton dismissIconView;
    public VideoPlayerParams videoPlayerParams;
    /** The video id of the current video. */
    public String videoId;
    public ControllerTypePair dismissVideoCallback;
    public VideoPerfLogger videoPerfLogger;
    /**
     * Cleared on every params update, so each new video starts as not complete.
     */
    public boolean isPlaybackComplete;
    /**
     * Only consulted in onParamsUpdated for the close case, so it must be set before params arrive
     * to affect the icon.
     */
    public boolean shouldUseChevronDownAsDismissButton;
    /**
     * Recomputed from the IsVerticalVideoKey extra on each params update; it gates the fade
     * callbacks in getVerticalWatchAndMorePlayerEnvironment.
     */
    private boolean isVerticalVideo = false;
    public boolean enableToggleChromeAfterPlaybackComplete;
    private boolean shouldShowReactionBar = false;
    private final FullscreenButtonPlugin titleBarPlugin;
    private final VideoQualityPlugin seekBarPlugin;
    public final SeekBarControls seekBarControls;
    private final ReactionsFeedbackBasePlugin reactionBarPlugin;
    private final View dismissButton;
    /**
     * Only applied inside onParamsUpdated, and only after the early return for the no-button case,
     * so it has no effect when neither dismiss nor close is allowed.
     */
    public boolean shouldDisableProgressBarAndQualityPlugin = false;

    /**
     * Returns the plugin environment as a fade listener only for vertical videos whose environment
     * implements that interface; otherwise null, so callers skip the notification. The instanceof
     * test alone already rejects a null environment.
     */
    private VideoControlsFadeListener getVerticalWatchAndMorePlayerEnvironment() {
        if (isVerticalVideo) {
            final PluginListener listener = ((BasePlugin) this).environment;
            if (listener != null && listener instanceof VideoControlsFadeListener) {
                return (VideoControlsFadeListener) listener;
            }
        }
        return null;
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Detaches the listener so a reset view holds no reference to the previous
        // ControlsClickListener.
        if (dismissButton != null) {
            dismissButton.setOnClickListener(null);
        }
        videoId = null;
    }

    @Override
    public final void onParamsUpdated(
        final RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        // Each of the four flags below is true only if extras is non-null, has the key, and holds
        // a Boolean true; a missing key or a String "true" yields false.
        super.onParamsUpdated(richVideoPlayerParams, z);
        videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
        isPlaybackComplete = false;
        ((RichVideoPlayerPlugin) this).currentParamsKey = videoId = videoPlayerParams.videoId;
        final boolean canDismissWatchAndMoreVideoPlayer = richVideoPlayerParams.extras != null
                && richVideoPlayerParams.extras.containsKey("CanDismissWatchAndMoreVideoPlayer")
                && richVideoPlayerParams.extras.get("CanDismissWatchAndMoreVideoPlayer")
                instanceof Boolean
                && ((boolean) richVideoPlayerParams.extras
                .get("CanDismissWatchAndMoreVideoPlayer"));
        final boolean canCloseWatchAndMorePlayer = richVideoPlayerParams.extras != null
                && richVideoPlayerParams.extras.containsKey("CanCloseWatchAndMore")
                && richVideoPlayerParams.extras.get("CanCloseWatchAndMore") instanceof Boolean &&
                (boolean) richVideoPlayerParams.extras.get("CanCloseWatchAndMore");
        isVerticalVideo = richVideoPlayerParams.extras != null
                && richVideoPlayerParams.extras.containsKey("IsVerticalVideoKey")
                && richVideoPlayerParams.extras.get("IsVerticalVideoKey") instanceof Boolean
                && (boolean) richVideoPlayerParams.extras.get("IsVerticalVideoKey");
        shouldShowReactionBar = richVideoPlayerParams.extras != null
                && richVideoPlayerParams.extras.containsKey("ShouldShowReactionBar")
                && richVideoPlayerParams.extras.get("ShouldShowReactionBar") instanceof Boolean
                && (boolean) richVideoPlayerParams.extras.get("ShouldShowReactionBar");
        // A vertical video hides the title bar, and its reaction bar follows
        // ShouldShowReactionBar. A non-vertical video always shows the title bar and hides the
        // reaction bar.
        if (isVerticalVideo) {
            titleBarPlugin.setPluginVisibility(View.GONE);
            if (shouldShowReactionBar) {
                reactionBarPlugin.setPluginVisibility(View.VISIBLE);
            } else {
                reactionBarPlugin.setPluginVisibility(View.GONE);
            }
        } else {
            titleBarPlugin.setPluginVisibility(View.VISIBLE);
            reactionBarPlugin.setPluginVisibility(View.GONE);
        }
        // Dismiss wins over close when both extras are true; the close case picks between two
        // icons using shouldUseChevronDownAsDismissButton.
        if (canDismissWatchAndMoreVideoPlayer) {
            ((DrawableImageView) dismissIconView).setImageResource(2132149058);
        } else if (canCloseWatchAndMorePlayer) {
            ((DrawableImageView) dismissIconView).setImageResource(
                shouldUseChevronDownAsDismissButton ? 2131230962 : 2132149128);
        } else {
            // With neither flag set, the button is hidden and the method returns before a listener
            // is attached or the progress bar is hidden.
            dismissButton.setVisibility(View.GONE);
            return;
        }
        dismissButton.setVisibility(View.VISIBLE);
        // The listener is told whether this is a dismiss or a close action.
        dismissButton.setOnClickListener(
            new ControlsClickListener(this, canDismissWatchAndMoreVideoPlayer));
        // Only hides views; nothing here makes them visible again when the flag is false.
        if (shouldDisableProgressBarAndQualityPlugin) {
            progressBarContainer.setVisibility(View.GONE);
            seekBarControls.setPluginVisibility(false);
        }
    }

    @Override
    public final void toggleControls() {
        // An ALWAYS_HIDDEN mode ignores toggles entirely; any other mode except AUTO and
        // ALWAYS_VISIBLE_UNTIL_CLICKED is switched to AUTO before the base toggle runs.
        if (super.visibilityMode != ControlsVisibility.ALWAYS_HIDDEN) {
            if (super.visibilityMode != ControlsVisibility.AUTO
                    && super.visibilityMode != ControlsVisibility.ALWAYS_VISIBLE_UNTIL_CLICKED) {
                super.visibilityMode = ControlsVisibility.AUTO;
            }
            super.toggleControls();
        }
    }

    @Override
    public final void showControlsDelayed(int i) {
        super.showControlsDelayed(i);
        // After the base call, a vertical player's environment receives a fade-out notification.
        final VideoControlsFadeListener verticalWatchAndMorePlayerEnvironment = getVerticalWatchAndMorePlayerEnvironment();
        if (verticalWatchAndMorePlayerEnvironment != null) {
            verticalWatchAndMorePlayerEnvironment.onFadeOutVideoControl();
        }
    }

    @Override
    public final void showControlsAfter(int i) {
        super.showControlsAfter(i);
        // After the base call, a vertical player's environment receives a fade-in notification.
        final VideoControlsFadeListener verticalWatchAndMorePlayerEnvironment = getVerticalWatchAndMorePlayerEnvironment();
        if (verticalWatchAndMorePlayerEnvironment != null) {
            verticalWatchAndMorePlayerEnvironment.onFadeInVideoControl();
        }
    }

    @Override
    public int getContentView() {
        return 2132216211;
    }

    @Override
    public String getLogContextTag() {
        return "WatchAndMoreVideoControlsPlugin";
    }

    public boolean getShouldDisableProgressBarAndQualityPlugin() {
        return shouldDisableProgressBarAndQualityPlugin;
    }

    public void setDismissVideoCallback(final ControllerTypePair gf) {
        dismissVideoCallback = gf;
    }

    public void setEnableToggleChromeAfterPlaybackComplete(boolean enabled) {
        enableToggleChromeAfterPlaybackComplete = enabled;
    }

    /**
     * The parameter shadows the field and does not update it, so the fade callbacks keep using the
     * value from the last params update. The reaction bar is shown here regardless of
     * ShouldShowReactionBar.
     */
    public void setFullscreenPluginVisibility(boolean isVerticalVideo) {
        reactionBarPlugin.setPluginVisibility(isVerticalVideo ? View.VISIBLE : View.GONE);
        titleBarPlugin.setPluginVisibility(isVerticalVideo ? View.GONE : View.VISIBLE);
        dismissButton.setVisibility(isVerticalVideo ? View.GONE : View.VISIBLE);
    }

    /**
     * Must be set before onParamsUpdated runs for the views to be hidden.
     */
    public void setShouldDisableProgressBarAndQualityPlugin(
        final boolean shouldDisableProgressBarAndQualityPlugin) {
        this.shouldDisableProgressBarAndQualityPlugin = shouldDisableProgressBarAndQualityPlugin;
    }

    public void setShouldUseChevronDownAsDismissButton(
        final boolean shouldUseChevronDownAsDismissButton) {
        this.shouldUseChevronDownAsDismissButton = shouldUseChevronDownAsDismissButton;
    }

    public WatchAndMoreVideoControlsPlugin(final Context context) {
        this(context, (AttributeSet)null);
    }

    /**
     * Lookup order matters: dismissIconView is searched inside dismissButton, and the quality
     * plugin is linked to seekBarControls, so each of those must be found first.
     */
    private WatchAndMoreVideoControlsPlugin(final Context context, final AttributeSet set) {
        super(context, set, 0, false);
        final ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        VideoEventLogger.getInstance(serviceLocator);
        videoPerfLogger = VideoPerfLogger.getInstance(serviceLocator);
        titleBarPlugin = (FullscreenButtonPlugin) findViewById(2131299520);
        dismissButton = findViewById(2131298165);
        reactionBarPlugin = (ReactionsFeedbackBasePlugin) (Object) findViewById(2131302937);
        dismissIconView = (GlyphButton) dismissButton.findViewById(2131298166);
        // Both subscribers receive this plugin, so they can act on it when their events arrive.
        this.subscribeEvents(new WatchAndMorePauseSubscriber(this), new ShowControlsSubscriber(this));
        seekBarControls = (SeekBarControls) findPluginView(2131305130);
        seekBarPlugin = (VideoQualityPlugin) findPluginView(2131305024);
        ((QualitySelectorBaseView) seekBarPlugin).setOtherSeekBarControls(seekBarControls);
        // Marks the quality selector as living on the fullscreen surface.
        seekBarPlugin.setSurface(QualitySurface.FULLSCREEN);
        progressBarContainer = findPluginView(2131304958);
    }
}
