/*
 * Records on the gaming video plugin whether the player layout is fullscreen.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class GamingLayoutListener extends VideoPlayerEventSubscriber {
    public final GamingVideoNTPlugin plugin;

    public GamingLayoutListener(GamingVideoNTPlugin gamingVideoNTPlugin) {
        this.plugin = gamingVideoNTPlugin;
    }

    @Override
    public final Class getEventClass() {
        return LayoutEvent.class;
    }

    /**
     * Copies the layout event's fullscreen flag as is; nothing is laid out again here.
     */
    @Override
    public final void handleEvent(Event event) {
        this.plugin.isFullscreen = ((LayoutEvent) event).fullscreen;
    }
}
