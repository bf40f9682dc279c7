/*
 * Click handler for FullscreenButtonWithAnalyticsPlugin. Like the plain fullscreen listener, it
 * applies the host's open-fullscreen function to the plugin's latest params, then logs
 * FULL_SCREEN_BUTTON_CLICKED.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Function;

public final class PluginFullscreenButtonClickListener implements View.OnClickListener {
    public final FullscreenButtonWithAnalyticsPlugin plugin;

    public PluginFullscreenButtonClickListener(FullscreenButtonWithAnalyticsPlugin fullscreenButtonWithAnalyticsPlugin) {
        this.plugin = fullscreenButtonWithAnalyticsPlugin;
    }

    @Override
    public final void onClick(View view) {
        FullscreenButtonWithAnalyticsPlugin fullscreenButtonWithAnalyticsPlugin = this.plugin;
        PluginListener pluginListener = ((SharePlugin) fullscreenButtonWithAnalyticsPlugin).pluginListener;
        Function function = null;
        if (pluginListener != null) {
            // When set, the listener must be a FullscreenClickHandlerHost, because the cast is
            // unchecked.
            function = ((FullscreenClickHandlerHost) pluginListener).getOpenFullscreenClickHandler();
        }
        if (function != null) {
            function.apply(((FullscreenButtonPlugin) fullscreenButtonWithAnalyticsPlugin).videoState);
        }
        // Logs even when no listener or no function was found, so the event records the tap
        // itself, not that fullscreen actually opened.
        this.plugin.analyticsLogger.logEventOnce(WatchAndMoreEvent.FULL_SCREEN_BUTTON_CLICKED);
    }
}
