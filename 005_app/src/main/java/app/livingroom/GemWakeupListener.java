package app.livingroom;

/**
 * Runs when the game's video session starts playing: binds the plugin's controller to the live
 * position of the video source, the clock its cards are timed by.
 */
public final class GemWakeupListener implements Runnable {
    public final GemPlugin plugin;

    public GemWakeupListener(GemPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        GemController controller = plugin.controller;
        if (controller != null && plugin.environment instanceof PluginSource) {
            VideoSource source = ((PluginSource) plugin.environment).getVideoSource();
            if (source != null) {
                controller.clock = source.livePositionReader;
            }
        }
    }
}
