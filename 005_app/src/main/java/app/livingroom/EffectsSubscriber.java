package app.livingroom;

/** Wires the effects view into its pipeline once the player's surface is there. */
public final class EffectsSubscriber extends VideoPlayerEventSubscriber {
    public final EffectsVideoPlugin plugin;

    public EffectsSubscriber(EffectsVideoPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerSurfaceAvailableEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        EffectsVideoPlugin.attachEffectsView(this.plugin);
    }
}
