/*
 * Relays AdFetchSnapshot events to the owning plugin's connection view as an ad-break flag.
 */
package app.livingroom;

public final class TvConnectAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final TvConnectPlugin owner;

    public TvConnectAdBreakSubscriber(TvConnectPlugin tvConnectPlugin) {
        super();
        this.owner = tvConnectPlugin;
    }

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Any fetch callback state other than none counts as an ad break.
        AdFetchSnapshot snapshot = (AdFetchSnapshot) event;
        ((TvOverlayPlugin) this.owner).connectionView.setIsAdBreak(!AdBreakState.isAdBreakNone(snapshot.fetchCallback));
    }
}
