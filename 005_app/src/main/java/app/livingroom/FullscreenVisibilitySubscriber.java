package app.livingroom;

import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;

/**
 * Hides fullscreen controls during transitions and shows them otherwise.
 */
public final class FullscreenVisibilitySubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreFullscreenVideoControlsPlugin plugin;

    public FullscreenVisibilitySubscriber(WatchAndMoreFullscreenVideoControlsPlugin watchAndMoreFullscreenVideoControlsPlugin) {
        this.plugin = watchAndMoreFullscreenVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VideoStateEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        VideoStateEvent videoStateEvent = (VideoStateEvent) event;
        if (!videoStateEvent.suppressed) {
            // 8 is View.GONE while transitioning and 0 is View.VISIBLE otherwise; suppressed
            // events are ignored.
            this.plugin.setVideoControlAndSeekBarVisibility(videoStateEvent.transitioning ? 8 : 0);
        }
    }
}
