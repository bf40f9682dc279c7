/*
 * Lifecycle listener given to the heading indicator in setup. On reset it sends a
 * HeadingResetEvent on the plugin's event bus, and skips this when no bus is attached.
 */
package app.livingroom;

public final class HeadingCallback implements LifecycleListener3 {
    public final HeadingPlugin heading;

    public HeadingCallback(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final void onReset() {
        VideoPlayerEventBus videoPlayerEventBus = ((RichVideoPlayerPlugin) this.heading).eventBus;
        if (videoPlayerEventBus != null) {
            videoPlayerEventBus.dispatchEvent(new HeadingResetEvent());
        }
    }
}
