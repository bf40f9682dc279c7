/*
 * Listens for AdBreakCountdownEvent on the video player event bus and, on each one, makes the
 * ad-break watch-and-browse plugins of the fullscreen watch-and-more controls visible.
 */
package app.livingroom;

import android.view.View;
import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;

public final class AdBreakBrowseSubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreFullscreenVideoControlsPlugin plugin;

    public AdBreakBrowseSubscriber(WatchAndMoreFullscreenVideoControlsPlugin watchAndMoreFullscreenVideoControlsPlugin) {
        this.plugin = watchAndMoreFullscreenVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakCountdownEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Only a null event is skipped; the event's fields are never read, so any countdown event
        // shows the plugins.
        if (((AdBreakCountdownEvent) event) != null) {
            this.plugin.setPluginsVisibilityForAdBreakWatchAndBrowse(View.VISIBLE);
        }
    }
}
