/*
 * Mirrors VideoStateEvent events onto the fullscreen watch-and-more controls, hiding or showing
 * the video controls and seek bar together in one call.
 */
package app.livingroom;

import android.view.View;
import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;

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
        // The cast relies on the subscriber receiving only VideoStateEvent, the class
        // getEventClass names; another type would throw ClassCastException.
        VideoStateEvent videoStateEvent = (VideoStateEvent) event;
        if (!videoStateEvent.suppressed) {
            // The controls are GONE while transitioning and VISIBLE otherwise; suppressed events
            // are ignored.
            this.plugin.setVideoControlAndSeekBarVisibility(videoStateEvent.transitioning ? View.GONE : View.VISIBLE);
        }
    }
}
