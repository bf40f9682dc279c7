/*
 * Player-event subscriber that copies each FullscreenFlagEvent's enabled value into the plugin's
 * fullscreenFlag, which the squeezeback handler reads to skip shrinking the container in
 * fullscreen.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;

public final class AdBreakFullscreenFlagHandler extends VideoPlayerEventSubscriber {
    public final AdBreakPlayerPlugin plugin;

    public AdBreakFullscreenFlagHandler(AdBreakPlayerPlugin adBreakPlayerPlugin) {
        this.plugin = adBreakPlayerPlugin;
    }

    @Override
    public final Class getEventClass() {
        return FullscreenFlagEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.plugin.fullscreenFlag = ((FullscreenFlagEvent) event).enabled;
    }
}
