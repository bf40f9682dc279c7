/*
 * Exposes the live events plugin to callers that need its video source, live status or progress
 * bar controller. The video source and live status are not stored here. Both are read from
 * whatever listener is currently set on the plugin, and both come back null while no listener is
 * set.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class LiveEventsPluginWrapper implements PluginSource, PluginStatusSource {
    public final LiveEventsPlugin plugin;
    /** The player's plugin container the plugin sits in; its event bus carries the player's events. */
    public PluginContainer pluginContainer;

    public LiveEventsPluginWrapper(LiveEventsPlugin plugin) {
        this.plugin = plugin;
    }

    /** Records the container the plugin was added to. */
    public final void attachTo(PluginContainer container) {
        this.pluginContainer = container;
    }

    public final ProgressBarController getPlayerController() {
        // The controller is resolved from the plugin's injector on each call rather than cached.
        return ((ProgressBarController) ServiceLocator.get(22, 25179, this.plugin.injector));
    }

    @Override
    public final VideoSource getVideoSource() {
        VideoSource videoSource = null;
        PluginListener pluginListener = ((SharePlugin) this.plugin).pluginListener;
        // A listener that does not implement PluginSource yields null.
        if (pluginListener != null && pluginListener instanceof PluginSource) {
            videoSource = ((PluginSource) pluginListener).getVideoSource();
        }

        return videoSource;
    }

    @Override
    public final LiveStatus getLiveStatus() {
        LiveStatus liveStatus = null;
        PluginListener pluginListener = ((SharePlugin) this.plugin).pluginListener;
        // Unlike getVideoSource, this casts any non-null listener directly to PluginStatusSource.
        if (!(pluginListener == null)) {
            liveStatus = ((PluginStatusSource) (PluginSource) pluginListener).getLiveStatus();
        }

        return liveStatus;
    }
}
