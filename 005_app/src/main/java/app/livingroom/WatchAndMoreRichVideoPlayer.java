/*
 * Builds in code a frame holding the rich video player at full width, a dismiss button in the
 * top-start corner, and a fullscreen button in the bottom-end corner that stays hidden until a
 * handler is set. The plugin setters mostly store flags; only setCTAPluginVisibility also applies
 * its value, to the call-to-action endscreen plugin if the host has one. The dismiss icon is
 * chosen when setupDismissPlayerButton runs, so setShouldUseChevronDownAsDismissButton only takes
 * effect if called before it.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The legacy watch-and-more player: a rich video player (the plugin host) with a dismiss button
 * and a fullscreen button over it. It remembers how the call-to-action and progress plugins are to
 * show, for the controller that drives it.
 */
public class WatchAndMoreRichVideoPlayer extends FrameLayout implements WatchAndMoreVideoPlayer {
    public final RichVideoPlayer pluginHost;
    private final ImageButton dismissButton;
    private final ImageButton fullscreenButton;
    private boolean inFullscreen;
    private boolean inFullscreenForCtaButton;
    /**
     * Starts as GONE, and is kept even when the host has no call-to-action plugin to apply it to.
     */
    private int ctaPluginVisibility = GONE;
    private boolean shouldDisableProgressBarAndQualityPlugin;
    private boolean useChevronDownAsDismissButton;

    public WatchAndMoreRichVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pluginHost = new RichVideoPlayer(context);
        addView(this.pluginHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.dismissButton = new ImageButton(context);
        this.dismissButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(this.dismissButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.START));
        this.fullscreenButton = new ImageButton(context);
        this.fullscreenButton.setVisibility(GONE);
        addView(this.fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
    }

    public final void setupPlayer(RichVideoPlayerParams params, GraphQLStoryAttachment attachment) {
        // Only the params reach the host. getVideoSize reads them back, so it returns null until
        // this has run.
        this.pluginHost.setParams(params);
    }

    /** The dismiss button closes the root view the player is shown in. */
    public final void setupDismissPlayerButton(ControllerTypePair playerInfo) {
        this.dismissButton.setImageResource(this.useChevronDownAsDismissButton ? android.R.drawable.arrow_down_float : android.R.drawable.ic_menu_close_clear_cancel);
        this.dismissButton.setOnClickListener(view -> {
            // A null pair or a null controller makes the click do nothing.
            if (playerInfo != null && playerInfo.controller != null) {
                WatchAndMoreRootView.dismiss(playerInfo.controller);
            }
        });
    }

    @Override
    public final ImageDimensions getVideoSize() {
        RichVideoPlayerParams params = this.pluginHost.getRichVideoPlayerParams();
        if (params == null) {
            return null;
        }
        // getWidth() is 0 before the first layout, so the screen's width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Height is width divided by the aspect ratio: width 1080 with ratio 1.5 gives 720. With
        // no ratio it falls back to 16:9, and 1080 * 9 / 16 gives 607 after integer division.
        int height = params.aspectRatio > 0 ? (int) (width / params.aspectRatio) : width * 9 / 16;
        return new ImageDimensions(width, height);
    }

    @Override
    public final void setupFullscreenButtonClickHandler(View.OnClickListener handler) {
        this.fullscreenButton.setOnClickListener(handler);
        // Passing null both clears the listener and hides the button, so the button shows only
        // while a handler is set.
        this.fullscreenButton.setVisibility(handler == null ? GONE : VISIBLE);
    }

    public final void setInFullscreen(boolean inFullscreen) {
        this.inFullscreen = inFullscreen;
        // The dismiss button is hidden while in fullscreen and shown again on leaving it.
        this.dismissButton.setVisibility(inFullscreen ? GONE : VISIBLE);
    }

    public final void setIsInFullscreenForCTAButtonPlugin(boolean inFullscreen) {
        // Only stored; unlike setInFullscreen, it changes no view.
        this.inFullscreenForCtaButton = inFullscreen;
    }

    public final void setCTAPluginVisibility(int visibility) {
        this.ctaPluginVisibility = visibility;
        // The plugin is looked up on each call. If it is absent, the value is only remembered in
        // ctaPluginVisibility.
        CallToActionEndscreenBasePlugin ctaPlugin = this.pluginHost.getPlugin(CallToActionEndscreenBasePlugin.class);
        if (ctaPlugin != null) {
            ctaPlugin.setVisibility(visibility);
        }
    }

    public final void setShouldDisableProgressBarAndQualityPlugin(boolean disable) {
        // Only stored here and read back by the getter; nothing in this class adds or removes
        // plugins because of it.
        this.shouldDisableProgressBarAndQualityPlugin = disable;
    }

    public final boolean getShouldDisableProgressBarAndQualityPlugin() {
        return this.shouldDisableProgressBarAndQualityPlugin;
    }

    public final void setShouldUseChevronDownAsDismissButton(boolean useChevronDown) {
        this.useChevronDownAsDismissButton = useChevronDown;
    }
}
