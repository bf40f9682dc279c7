/*
 * Holds an injector and a subscription config, both set once at construction.
 */
package app.livingroom;

public class Subscription {
    public final InjectorLike injector;
    public final SubscriptionConfig config;

    public Subscription(InjectorLike injector, SubscriptionConfig config) {
        this.injector = injector;
        this.config = config;
    }
}
