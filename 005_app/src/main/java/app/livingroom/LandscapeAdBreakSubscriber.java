package app.livingroom;

/** Rebuilds the landscape ad card whenever the ad break's state changes. */
public final class LandscapeAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final NonInterruptiveAdLandscapePlugin plugin;

    public LandscapeAdBreakSubscriber(NonInterruptiveAdLandscapePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handle(Event event) {
        NonInterruptiveAdLandscapePlugin.updateComponent(this.plugin, false);
    }
}
