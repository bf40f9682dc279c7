/*
 * Listens for the full screen flag event and drives the live ad break plugin's break listener.
 * Entering full screen may start the listener, and leaving full screen cancels its scheduled task
 * and forgets it.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Starts the automatic squeezeback countdown when a subscribed player enters full screen, and drops
 * it when the player leaves full screen.
 */
public final class AdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakSubscriber(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return FullscreenFlagEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        LiveAdBreakControlPlugin plugin = this.plugin;
        // Nothing happens until the plugin has an ad break, a playback controller and a pushed
        // player snapshot.
        if (plugin.adBreak == null || plugin.playbackController == null || plugin.pushPlayerSnapshot == null) {
            return;
        }
        if (((FullscreenFlagEvent) playerEvent).enabled) {
            if (plugin.adBreak.canAutoSqueezeback(plugin.playbackController.getPlayerState())) {
                LiveAdBreakControlPlugin.startBreakListener(plugin);
            }
        } else if (plugin.breakListener != null && plugin.richVideoPlayer != null) {
            // Clearing the field after removal lets a later full screen entry schedule a fresh
            // listener.
            plugin.richVideoPlayer.removeScheduledTask(plugin.breakListener);
            plugin.breakListener = null;
        }
    }
}
