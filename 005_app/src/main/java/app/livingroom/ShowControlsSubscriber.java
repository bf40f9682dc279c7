/*
 * On each AdBreakCountdownEvent, re-enables the progress bar and quality plugins of the
 * watch-and-more controls and shows the seek bar controls and progress bar container.
 */
package app.livingroom;

import android.view.View;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;

public final class ShowControlsSubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreVideoControlsPlugin plugin;

    public ShowControlsSubscriber(WatchAndMoreVideoControlsPlugin watchAndMoreVideoControlsPlugin) {
        this.plugin = watchAndMoreVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakCountdownEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Only a null event is skipped; the event's fields are never read.
        if (((AdBreakCountdownEvent) event) != null) {
            WatchAndMoreVideoControlsPlugin watchAndMoreVideoControlsPlugin = this.plugin;
            // Clears the flag that disables the progress bar and quality plugin before the seek
            // bar is made visible.
            watchAndMoreVideoControlsPlugin.shouldDisableProgressBarAndQualityPlugin = false;
            watchAndMoreVideoControlsPlugin.seekBarControls.setPluginVisibility(true);
            // plugin is final, so this reread yields the same object as before.
            watchAndMoreVideoControlsPlugin = this.plugin;
            watchAndMoreVideoControlsPlugin.progressBarContainer.setVisibility(View.VISIBLE);
        }
    }
}
