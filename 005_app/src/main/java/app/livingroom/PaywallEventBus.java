package app.livingroom;

/**
 * The bus on which the paywall screens tell each other that a subscription or account link
 * changed. One is shared by the whole app.
 */
public final class PaywallEventBus extends EventBus2 {
    private static volatile PaywallEventBus instance;

    public static PaywallEventBus from(InjectorLike injector) {
        if (instance == null) {
            synchronized (PaywallEventBus.class) {
                if (instance == null) {
                    instance = new PaywallEventBus();
                }
            }
        }
        return instance;
    }
}
