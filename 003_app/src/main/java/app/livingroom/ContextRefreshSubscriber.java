/*
 * On any event, calls BoostedComponentHost.refresh for the stored host without reading the event.
 */
package app.livingroom;

public final class ContextRefreshSubscriber extends ObjectiveModelSpec {
    public final BoostedComponentHost host;

    public ContextRefreshSubscriber(BoostedComponentHost boostedComponentHost) {
        this.host = boostedComponentHost;
    }

    @Override
    public final void onExecute(Event event) {
        BoostedComponentHost.refresh(this.host);
    }
}
