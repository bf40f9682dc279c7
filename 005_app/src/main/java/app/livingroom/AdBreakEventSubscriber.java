package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

/**
 * Keeps the live ad break state's orientation in step with the player's when it rotates.
 */
public final class AdBreakEventSubscriber extends VideoPlayerEventSubscriber {
    public final LiveAdBreakControlPlugin plugin;

    public AdBreakEventSubscriber(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        LiveAdBreakControlPlugin.updateOrientation(this.plugin);
    }
}
