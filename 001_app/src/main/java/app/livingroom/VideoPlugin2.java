package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The base of the video player plugins that draw their own view over the video. Such a plugin
 * shows only for the videos it is eligible for: its views are set up the first time one comes,
 * it is bound to each eligible video and unbound when an ineligible one follows. Subclasses
 * answer the eligibility and take the binding under one of the names below; each name falls
 * through to the next, so the one a subclass overrides is the one that counts.
 */
public abstract class VideoPlugin2 extends RichVideoPlayerPlugin {
    /** True once the plugin's views are set up. */
    public boolean pluginReady;
    /** The environment the player's host gives its plugins, or null. */
    public PluginListener pluginListener;

    public VideoPlugin2(Context context) {
        super(context);
    }

    public VideoPlugin2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams params, boolean isNewPlayer) {
        super.onParamsUpdated(params, isNewPlayer);
        if (params != null && isInlineAllowed() && isEligible(params)) {
            onSessionChanged(params, isNewPlayer);
        } else if (this.pluginReady) {
            onUnbind();
        }
    }

    /** The cover of the player's host, where the host gives one (an expandable one tells of its offset). */
    public CoverState coverState;

    /** Inflates the plugin's stub: its views are made, set up and bound, and it counts as mounted. */
    public void inflateStub() {
        inflateView();
        this.mounted = true;
    }

    /** Whether new params call for the plugin to be set up again: any params with a video do. */
    public boolean isSetupNeeded(RichVideoPlayerParams params) {
        return params != null;
    }

    public boolean isReady() {
        return this.pluginReady;
    }

    /** Whether the plugin can show over the player now: its views are set up and a player holds it. */
    public boolean isAvailable() {
        return this.pluginReady && this.richVideoPlayer != null;
    }

    public void setPluginListener(PluginListener pluginListener) {
        this.pluginListener = pluginListener;
    }

    /** Inflates the plugin's layout into it and sets its views up, once; then binds it to the current params. */
    public void inflateView() {
        resetViews();
        if (this.richVideoPlayerParams != null) {
            setupPlugin(this.richVideoPlayerParams);
        }
    }

    /** Inflates the plugin's layout into it and sets its views up, once, without binding them. */
    public void resetViews() {
        if (!this.pluginReady) {
            int layout = getLayoutToInflate();
            View content = layout == 0 ? this : LayoutInflater.from(getContext()).inflate(layout, this, false);
            if (content != this) {
                addView(content);
            }
            setupViews(content);
            this.pluginReady = true;
        }
    }

    /** Whether the plugin shows for the params; a plugin that sets itself up on its own answers it. */
    public boolean shouldShow(RichVideoPlayerParams params) {
        return isEligible(params);
    }

    /** The layout of the plugin's views, or 0 for views the plugin makes itself. */
    public int getLayoutToInflate() {
        return 0;
    }

    /** The layout holding the stub the plugin's views go in, or 0. */
    public int getStubLayout() {
        return 0;
    }

    public void setupViews(View view) {
    }

    public void setupPlugin(RichVideoPlayerParams params) {
    }

    public boolean isInlineAllowed() {
        return true;
    }

    public boolean isEligible(RichVideoPlayerParams params) {
        return canShowOverlay(params);
    }

    public boolean canShowOverlay(RichVideoPlayerParams params) {
        return canShowEndscreen(params);
    }

    public boolean canShowEndscreen(RichVideoPlayerParams params) {
        return shouldShowHint(params);
    }

    public boolean shouldShowHint(RichVideoPlayerParams params) {
        return canHandleStory() && canBindStory(params);
    }

    public boolean canHandleStory() {
        return true;
    }

    public boolean canBindStory(RichVideoPlayerParams params) {
        return false;
    }

    /** Binds the plugin to an eligible video, setting its views up first if need be. */
    public void onSessionChanged(RichVideoPlayerParams params, boolean isNewPlayer) {
        if (!this.pluginReady) {
            inflateView();
        }
        startOverlayAnimation(params, isNewPlayer);
    }

    public void startOverlayAnimation(RichVideoPlayerParams params, boolean isNewPlayer) {
        onPluginBound(params, isNewPlayer);
    }

    public void onPluginBound(RichVideoPlayerParams params, boolean isNewPlayer) {
        bindStoryProps(params, isNewPlayer);
    }

    public void bindStoryProps(RichVideoPlayerParams params, boolean isNewPlayer) {
        bindData(params, isNewPlayer);
    }

    public void bindData(RichVideoPlayerParams params, boolean paramsChanged) {
    }

    /** Redraws the plugin's views after a bind changed what they show. */
    public void refresh() {
        invalidate();
    }

    /** Unbinds the plugin when the video it showed for gives way to one it is not eligible for. */
    public void onUnbind() {
        stopOverlay();
    }

    public void stopOverlay() {
        onPluginUnbound();
    }

    public void onPluginUnbound() {
    }

    /** Takes the plugin off the video it shows for, as an ineligible video would. */
    public void reset() {
        if (this.pluginReady) {
            onUnbind();
        }
    }

    /** Whether the player may start the video by itself now: not while the plugin is shown over it. */
    public boolean isAutoplayAllowed() {
        return !this.pluginReady || getVisibility() != VISIBLE;
    }
}
