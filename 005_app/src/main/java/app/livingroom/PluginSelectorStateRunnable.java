/*
 * Runnable that defers a plugin selector update. It captures the selector, player origin,
 * displayed params and two flags when constructed, and run passes them unchanged to
 * RichVideoPlayerPluginSelector.ensurePluginsDelayed. Because the values are captured up front,
 * the call uses the params from when the runnable was created, not from when it runs.
 */
package app.livingroom;

public final class PluginSelectorStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.player.RichVideoPlayerPluginSelector$3";
    public final boolean mAnimateCloseOnFinish;
    public final boolean mHideNonRequiredCount;
    public final PlayerOrigin mPlayerOrigin;
    public final RichVideoPlayerPluginSelector mPluginSelector;
    public final RichVideoPlayerParams mVideoDisplayedParams;

    /**
     * The first boolean becomes mHideNonRequiredCount and the second becomes
     * mAnimateCloseOnFinish. ensurePluginsDelayed receives them in that same order.
     */
    public PluginSelectorStateRunnable(RichVideoPlayerPluginSelector inlineRichVideoPlayerPluginSelector, PlayerOrigin playerOrigin, RichVideoPlayerParams richVideoPlayerParams, boolean z, boolean z2) {
        this.mPluginSelector = inlineRichVideoPlayerPluginSelector;
        this.mPlayerOrigin = playerOrigin;
        this.mVideoDisplayedParams = richVideoPlayerParams;
        this.mHideNonRequiredCount = z;
        this.mAnimateCloseOnFinish = z2;
    }

    @Override
    public final void run() {
        RichVideoPlayerPluginSelector.ensurePluginsDelayed(this.mPluginSelector, this.mPlayerOrigin, this.mVideoDisplayedParams, this.mHideNonRequiredCount, this.mAnimateCloseOnFinish);
    }
}
