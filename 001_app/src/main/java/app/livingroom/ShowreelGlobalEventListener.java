package app.livingroom;

/**
 * Hears pause requests the app sends to all players on the global bus, and hands them to the
 * Showreel plugin, which drops its pending play and passes the pause on to its own player.
 */
public final class ShowreelGlobalEventListener extends BaseEventSubscriber {
    public final ShowreelNativeVideoPlugin plugin;

    public ShowreelGlobalEventListener(ShowreelNativeVideoPlugin showreelNativeVideoPlugin) {
        super(showreelNativeVideoPlugin, true);
        this.plugin = showreelNativeVideoPlugin;
    }

    public final Class getEventClass() {
        return PauseRequestEvent.class;
    }

    public final void handleEvent(Event event) {
        if (this.plugin.pluginEnabled) {
            this.plugin.interceptPause(((PauseRequestEvent) event).reason);
        }
    }
}
