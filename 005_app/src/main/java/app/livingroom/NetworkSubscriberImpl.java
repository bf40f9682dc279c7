package app.livingroom;

/** Records on the session state when the paywall's load ended without data. */
public final class NetworkSubscriberImpl extends NetworkSubscriber {
    public final PaywallSessionState state;

    public NetworkSubscriberImpl(PaywallSessionState state) {
        this.state = state;
    }

    @Override
    public final Class getEventClass() {
        return PaywallEmptyEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        long now = this.state.bridge.now();
        this.state.loadEndMs = now;
        this.state.lastEventTime = now;
    }
}
