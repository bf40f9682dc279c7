/*
 * Reacts to AdFetchSnapshot events by showing the video controls and seek bar of the fullscreen
 * watch-and-more plugin. It only ever sets them visible and never hides them.
 */
package app.livingroom;

import android.view.View;
import com.facebook.video.watchandmore.plugins.WatchAndMoreFullscreenVideoControlsPlugin;

public final class AdBreakFullscreenSubscriber extends VideoPlayerEventSubscriber {
    public final WatchAndMoreFullscreenVideoControlsPlugin plugin;

    public AdBreakFullscreenSubscriber(WatchAndMoreFullscreenVideoControlsPlugin watchAndMoreFullscreenVideoControlsPlugin) {
        this.plugin = watchAndMoreFullscreenVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The cast relies on the subscriber receiving only the class that getEventClass names; any
        // other event type would throw ClassCastException here.
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot) event;
        // Visibility is set to View.VISIBLE only when fetchCallback is AD_BREAK_NONE and
        // errorCallback is AD_BREAK; any other pair is ignored.
        if (adFetchSnapshot.fetchCallback == AdBreakState.AD_BREAK_NONE && adFetchSnapshot.errorCallback == AdBreakState.AD_BREAK) {
            this.plugin.setVideoControlAndSeekBarVisibility(View.VISIBLE);
        }
    }
}
