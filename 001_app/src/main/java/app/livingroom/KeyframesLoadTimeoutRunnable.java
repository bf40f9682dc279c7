/*
 * Handles the plugin's load time-out. It only logs a warning if the plugin has already unloaded.
 * When gatekeeper 395 returns true and this runnable's session differs from the plugin's current
 * one, it also only logs a warning. Otherwise it reports the time-out to keyframeAnalytics, the
 * system log and the plugin logger. It then flags the load error, updates the player state tracker
 * and rebuilds the Litho component so the empty screen is shown.
 */
package app.livingroom;

import com.facebook.litho.LithoView;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

public final class KeyframesLoadTimeoutRunnable implements Runnable {
    public final ShowreelNativeVideoPlugin plugin;
    /**
     * Session captured at construction; it is compared with the plugin's current sessionId, so a
     * time-out created for an earlier session can be ignored.
     */
    public final String sessionId;

    public KeyframesLoadTimeoutRunnable(ShowreelNativeVideoPlugin showreelNativeVideoPlugin, String str) {
        this.plugin = showreelNativeVideoPlugin;
        this.sessionId = str;
    }

    @Override
    public final void run() {
        // An unloaded plugin has nothing left to show, so the time-out is only logged as a warning
        // and no plugin state changes.
        if (!this.plugin.loaded.get()) {
            Logger2.logfMs("ShowreelNativeVideoPlugin", "Time-out: After %d ms. Do nothing because plugin is already unloaded.", Long.valueOf(this.plugin.timeoutMs));
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin = this.plugin;
            showreelNativeVideoPlugin.logger.log(StringUtil2.concatWithNumber("After ", showreelNativeVideoPlugin.timeoutMs, "ms. Do nothing because plugin is already unloaded."), "TimeoutRunnable: Time-out after unload", ShowreelLogger.toLogName(showreelNativeVideoPlugin.clientName), "WARN", showreelNativeVideoPlugin.attributes, showreelNativeVideoPlugin.loggingIdentifiers);
        } else if (this.plugin.logger.gatekeepers.getBoolean(395, false) && !StringUtil.areEqual(this.sessionId, this.plugin.sessionId)) {
            // The session check applies only when gatekeeper 395 returns true (default false);
            // with it off, every session reaches the error path below.
            Logger2.logfMs("ShowreelNativeVideoPlugin", "Time-out: Invalid sessionId.", Long.valueOf(this.plugin.timeoutMs));
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin2 = this.plugin;
            showreelNativeVideoPlugin2.logger.log("Timeout", "Invalid sessionId", ShowreelLogger.toLogName(showreelNativeVideoPlugin2.clientName), "WARN", showreelNativeVideoPlugin2.attributes, showreelNativeVideoPlugin2.loggingIdentifiers);
        } else {
            LoggingHelper loggingHelper = this.plugin.keyframeAnalytics;
            long j = this.plugin.timeoutMs;
            String serialize = JsonSerializer2.serialize(this.plugin.player);
            // isFirstError is the negation of isPlayerErrored, read here before hasLoadError is
            // set further down.
            String concat = new StringBuilder("After ").append(j).append("ms, drawable= ").append(serialize).append(", isFirstError= ").append(!ShowreelNativeVideoPlugin.isPlayerErrored(this.plugin)).toString();
            String errorName = StringConstants2.$const$string(33);
            PlayerState2 videoPlayerState = this.plugin.getVideoPlayerState();
            ShowreelAttributes showreelAttributes = this.plugin.attributes;
            ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.plugin.loggingIdentifiers;
            loggingHelper.logError(concat, errorName, videoPlayerState, showreelAttributes, showreelNativeLoggingIdentifiers);

            Object[] objArr = new Object[3];
            objArr[0] = Long.valueOf(this.plugin.timeoutMs);
            objArr[1] = JsonSerializer2.serialize(this.plugin.player);
            objArr[2] = Boolean.toString(!ShowreelNativeVideoPlugin.isPlayerErrored(this.plugin));
            Logger2.logf("ShowreelNativeVideoPlugin", "Time-out: After %d ms, drawable= %s, isFirstError= %s. Show empty screen.", objArr);

            ShowreelNativeVideoPlugin showreelNativeVideoPlugin3 = this.plugin;
            showreelNativeVideoPlugin3.logger.log("After " + showreelNativeVideoPlugin3.timeoutMs + "ms, drawable= " + JsonSerializer2.serialize(showreelNativeVideoPlugin3.player) + ", " + "isFirstError= " + !ShowreelNativeVideoPlugin.isPlayerErrored(showreelNativeVideoPlugin3), "TimeoutRunnable: Time-out", ShowreelLogger.toLogName(showreelNativeVideoPlugin3.clientName), "ERROR", showreelNativeVideoPlugin3.attributes, showreelNativeVideoPlugin3.loggingIdentifiers);

            // Mark the load as failed and show the empty screen.
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin4 = this.plugin;
            // Set after all the logging above, so the isFirstError values already written were
            // computed before this flag changed.
            showreelNativeVideoPlugin4.hasLoadError = true;
            // The tracker is told twice: a StateTrackerRunnable is queued on its handler for
            // later, while its listener is called synchronously on the next line.
            showreelNativeVideoPlugin4.playerStateTracker.handler.post(new StateTrackerRunnable(showreelNativeVideoPlugin4.playerStateTracker));
            ShowreelNativeVideoPlugin showreelNativeVideoPlugin5 = this.plugin;
            showreelNativeVideoPlugin5.playerStateTracker.listener.onStateChanged(showreelNativeVideoPlugin5.playerStateTracker);
            // Without an attached LithoView there is nothing to redraw; the error flag and tracker
            // updates above still apply.
            if (this.plugin.lithoView != null) {
                LithoView lithoView = this.plugin.lithoView;
                ShowreelNativeVideoPlugin showreelNativeVideoPlugin6 = this.plugin;
                lithoView.setComponent(ShowreelNativeVideoPlugin.buildComponentParams(showreelNativeVideoPlugin6, showreelNativeVideoPlugin6.componentContext));
            }
        }
    }
}
