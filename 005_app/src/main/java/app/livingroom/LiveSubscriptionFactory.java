package app.livingroom;

/** Makes the live subscription of a surface, origin and entry point; null where none applies. */
public interface LiveSubscriptionFactory {
    LiveSubscription create(Object surface, String origin, String entryPoint);
}
