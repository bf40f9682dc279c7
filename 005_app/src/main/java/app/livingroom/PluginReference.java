/*
 * Holds the plugin for LivePositionReader, which reads its playbackTimer and playbackController
 * through it.
 */
package app.livingroom;

public final class PluginReference {
    public final LiveLowLatencyPlugin plugin;

    public PluginReference(LiveLowLatencyPlugin liveLowLatencyPlugin) {
        this.plugin = liveLowLatencyPlugin;
    }
}
