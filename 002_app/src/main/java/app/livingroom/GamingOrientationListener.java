/*
 * On each orientation event, stores the event's orientation flag on the gaming plugin and then
 * updates its layout params.
 */
package app.livingroom;

import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;

public final class GamingOrientationListener extends VideoPlayerEventSubscriber {
    public final GamingVideoNTPlugin plugin;

    public GamingOrientationListener(GamingVideoNTPlugin gamingVideoNTPlugin) {
        this.plugin = gamingVideoNTPlugin;
    }

    @Override
    public final Class getEventClass() {
        return OrientationEvent.class;
    }

    /**
     * The flag is stored before updateLayoutParams runs; the orientation passed to it comes from
     * the current resources configuration, not from the event.
     */
    @Override
    public final void handleEvent(Event event) {
        OrientationEvent orientationEvent = (OrientationEvent) event;
        GamingVideoNTPlugin gamingVideoNTPlugin = this.plugin;
        gamingVideoNTPlugin.isPortraitMode = orientationEvent.orientation;
        GamingVideoNTPlugin.updateLayoutParams(gamingVideoNTPlugin, gamingVideoNTPlugin.getResources().getConfiguration().orientation);
    }
}
