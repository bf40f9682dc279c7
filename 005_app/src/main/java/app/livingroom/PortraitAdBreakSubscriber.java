package app.livingroom;

/** Rebuilds the portrait ad card whenever the ad break's state changes. */
public final class PortraitAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final NonInterruptiveAdPortraitPlugin plugin;

    public PortraitAdBreakSubscriber(NonInterruptiveAdPortraitPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handle(Event event) {
        NonInterruptiveAdPortraitPlugin.updateComponent(this.plugin, false);
    }
}
