package app.livingroom;

/** Records on the session state when a paywall offer was clicked. */
public final class PaywallSessionListener extends EventSubscriberBase {
    public final PaywallSessionState state;

    public PaywallSessionListener(PaywallSessionState state) {
        this.state = state;
    }

    @Override
    public final Class getEventClass() {
        return PaywallIdEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        long now = this.state.bridge.now();
        this.state.clickMs = now;
        this.state.lastEventTime = now;
    }
}
