/*
 * Attaches a newly laid-out keyframes drawable to the video plugin. It checks four things in
 * order: that the plugin is still loaded, that the listener's session is valid, that the plugin is
 * not already errored, and that the drawable is non-null. It logs and stops at the first check
 * that fails. On success it moves the plugin's animator listeners from the old player to the new
 * one, cancels the plugin's time-out callback and logs the loaded state. It then sets the
 * drawable's progress and replays any play event that arrived before the player was ready.
 */
package app.livingroom;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class LayoutCreatedRunnable implements Runnable {
    /**
     * Its plugin field is the ShowreelNativeVideoPlugin whose player this runnable replaces.
     */
    public final ComponentCallback componentListener;
    /**
     * The drawable produced by the layout; it may be null, which is reported as a failed layout.
     */
    public final AnimatableDrawable animator;

    public LayoutCreatedRunnable(ComponentCallback componentListener, AnimatableDrawable animator) {
        this.componentListener = componentListener;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // An unloaded plugin must not receive a new player, so nothing is attached and only a
        // warning is logged.
        if (!this.componentListener.plugin.loaded.get()) {
            Logger2.log("ShowreelNativeVideoPlugin", "onLayoutCreated: Plugin is already unloaded, skip this callback.");
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin = this.componentListener.plugin;
            showreelNativeVideoPlugin.logger.log("isInitialized == false", "onLayoutCreated: Plugin is already unloaded, skip this callback", ShowreelLogger.toLogName(showreelNativeVideoPlugin.clientName), "WARN", showreelNativeVideoPlugin.attributes, showreelNativeVideoPlugin.loggingIdentifiers);
        } else if (!this.componentListener.isSessionIdValid()) {
            // Session validity is decided by the listener; a layout it rejects is dropped without
            // touching the plugin.
            Logger2.log("ShowreelNativeVideoPlugin", "onLayoutCreated: Invalid sessionId.");
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin2 = this.componentListener.plugin;
            showreelNativeVideoPlugin2.logger.log("onLayoutCreated", "Invalid sessionId", ShowreelLogger.toLogName(showreelNativeVideoPlugin2.clientName), "WARN", showreelNativeVideoPlugin2.attributes, showreelNativeVideoPlugin2.loggingIdentifiers);
        } else if (ShowreelNativeVideoPlugin.isPlayerErrored(this.componentListener.plugin)) {
            // A plugin already in error state keeps its current screen; a late drawable is not
            // attached.
            Logger2.log("ShowreelNativeVideoPlugin", "onLayoutCreated: Plugin is already in error state, skip this callback.");
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin3 = this.componentListener.plugin;
            showreelNativeVideoPlugin3.logger.log("Plugin is already in error state, skip this callback.", "onLayoutCreated", ShowreelLogger.toLogName(showreelNativeVideoPlugin3.clientName), "WARN", showreelNativeVideoPlugin3.attributes, showreelNativeVideoPlugin3.loggingIdentifiers);
        } else if (this.animator == null) {
            // A null drawable is logged as an ERROR but does not set hasLoadError or cancel the
            // time-out callback, so that callback can still run later.
            Logger2.logf("ShowreelNativeVideoPlugin", "onLayoutCreated: drawable is null. isFirstError= %s", Boolean.toString(ShowreelNativeVideoPlugin.isPlayerErrored(this.componentListener.plugin) ? false : true));
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin4 = this.componentListener.plugin;
            showreelNativeVideoPlugin4.logger.log(StringUtil2.concatWithFlag("drawable is null, isFirstError= ", !ShowreelNativeVideoPlugin.isPlayerErrored(showreelNativeVideoPlugin4)), "onLayoutCreated failed", ShowreelLogger.toLogName(showreelNativeVideoPlugin4.clientName), "ERROR", showreelNativeVideoPlugin4.attributes, showreelNativeVideoPlugin4.loggingIdentifiers);
        } else {
            // Detach the plugin from the previous player before switching to the new one.
            if (this.componentListener.plugin.player != null) {
                this.componentListener.plugin.player.animator.removeUpdateListener(this.componentListener.plugin);
                ((AnimatableDrawable) this.componentListener.plugin.player).animator.removeListener(this.componentListener.plugin);
            }
            // From here on plugin.player is the new drawable, so later reads of plugin.player in
            // this method refer to it.
            this.componentListener.plugin.player = this.animator;
            if (this.componentListener.plugin.timeoutRunnable != null) {
                // Cancelling the time-out callback here means a layout that arrives in time is not
                // later reported as a time-out; it is skipped when no callback was stored.
                this.componentListener.plugin.mainHandler.removeCallbacks(this.componentListener.plugin.timeoutRunnable);
            }
            LoggingHelper loggingHelper = this.componentListener.plugin.keyframeAnalytics;
            // vp_ap_on is added only when storyProps exists; otherwise the loaded events carry no
            // such key.
            Boolean valueOf = this.componentListener.plugin.storyProps != null ? this.componentListener.plugin.storyProps.isEligibleWithoutBlockers() : null;
            PlayerState2 videoPlayerState = this.componentListener.plugin.getVideoPlayerState();
            ShowreelAttributes showreelAttributes = this.componentListener.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.componentListener.plugin.loggingIdentifiers;

            AnalyticsParams create = AnalyticsParams.create();
            if (valueOf != null) {
                create.putBoolean("vp_ap_on", valueOf.booleanValue());
            }
            LoggingHelper.addIdentifierParams(loggingHelper, create, showreelAttributes, showreelNativeLoggingIdentifiers);
            LoggingHelper.addFlagParams(loggingHelper, create);
            // Both events share one bundle: one is keyed only on the keyframes loaded state, the
            // other combines it with the current video state.
            LoggingHelper.logEvent(loggingHelper, LoggingHelper.keyframesStateKey("SHOWREEL_NATIVE_PLAYER_STATE_LOADED"), create);
            LoggingHelper.logEvent(loggingHelper, LoggingHelper.combinedStateKey("SHOWREEL_NATIVE_PLAYER_STATE_LOADED", videoPlayerState), create);

            // With gatekeeper 393 returning true (default false), autoStart is cleared before the
            // listeners are attached.
            if (this.componentListener.plugin.logger.gatekeepers.getBoolean(393, false)) {
                ((AnimatableDrawable) this.componentListener.plugin.player).animator.autoStart = false;
            }
            ((AnimatableDrawable) this.componentListener.plugin.player).animator.addListener(this.componentListener.plugin);
            ((AnimatableDrawable) this.componentListener.plugin.player).animator.addUpdateListener(this.componentListener.plugin);
            // Progress is applied after the plugin is registered as update listener, so the plugin
            // is already listening when the drawable moves to it.
            float playbackProgress = this.componentListener.plugin.getPlaybackProgress(this.animator);
            this.componentListener.plugin.player.setProgress(playbackProgress);
            // Replay the play event that arrived before the player was ready.
            if (this.componentListener.plugin.pendingAction != null) {
                // The cast reads the event bus declared on the base plugin class.
                VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin) this.componentListener.plugin).eventBus;
                if (videoPlayerEventBus != null) {
                    videoPlayerEventBus.dispatchEvent(this.componentListener.plugin.pendingAction);
                } else {
                    Logger2.logError("ShowreelNativeVideoPlugin", "onLayoutCreated: Can't resume pending play event because mRichVideoPlayerEventBus is null");
                    ShowreelNativeVideoPlugin showreelNativeVideoPlugin5 = this.componentListener.plugin;
                    showreelNativeVideoPlugin5.logger.log("mRichVideoPlayerEventBus is null", "onLayoutCreated: Can't resume pending play event", ShowreelLogger.toLogName(showreelNativeVideoPlugin5.clientName), "WARN", showreelNativeVideoPlugin5.attributes, showreelNativeVideoPlugin5.loggingIdentifiers);
                }
                // pendingAction is cleared even when the bus is null, so a play event that could
                // not be resumed is logged once and not retried.
                this.componentListener.plugin.pendingAction = null;
            }
        }
    }
}
