package app.livingroom;

/**
 * The viewer's subscription to the publisher whose article is read, as the account linking flow
 * last reported it: status 2 once the publisher unlocked the content, and what to do with the
 * browser the flow ran in, STATE_PRIMARY to close it or STATE_SECONDARY to open the subscription
 * page, null for nothing. One is shared by the app; it follows the results on the paywall bus.
 */
public final class PaywallSubscriptionState extends VideoPlayerEventSubscriber {
    public static final int STATUS_LOCKED = 1;
    public static final int STATUS_UNLOCKED = 2;

    private static volatile PaywallSubscriptionState instance;

    public int status;
    public Integer result;

    public static PaywallSubscriptionState from(InjectorLike injector) {
        if (instance == null) {
            synchronized (PaywallSubscriptionState.class) {
                if (instance == null) {
                    PaywallSubscriptionState state = new PaywallSubscriptionState();
                    PaywallEventBus.from(injector).register(state);
                    instance = state;
                }
            }
        }
        return instance;
    }

    @Override
    public final Class getEventClass() {
        return SubscriptionResultEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        String outcome = ((SubscriptionResultEvent) event).result;
        if ("UNLOCKED".equals(outcome)) {
            status = STATUS_UNLOCKED;
            result = VisibilityState2.STATE_PRIMARY;
        } else if ("LOCKED".equals(outcome)) {
            status = STATUS_LOCKED;
            result = VisibilityState2.STATE_SECONDARY;
        } else {
            result = null;
        }
    }
}
