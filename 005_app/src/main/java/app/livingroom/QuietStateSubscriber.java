package app.livingroom;

/**
 * Brings a living room's quiet mode button and tip up to date when the broadcaster's quiet mode is
 * decided, for the orientation the controls are in.
 */
public final class QuietStateSubscriber extends EventSubscriber5 {
    public final LiveVideoControlsPlugin plugin;

    public QuietStateSubscriber(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return QuietStateUpdate.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LiveVideoControlsPlugin.applyFullscreenState(this.plugin, this.plugin.getResources().getConfiguration().orientation);
    }
}
