/*
 * Decides whether a normalized subscription key may be registered by the register tasks.
 */
package app.livingroom;

public interface SubscriptionFilter {
    boolean accepts(SubscriptionKey subscriptionKey);
}
