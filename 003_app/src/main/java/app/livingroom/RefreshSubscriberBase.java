package app.livingroom;

/**
 * A boost-state handler that refreshes its view on every event posted to the state.
 */
public abstract class RefreshSubscriberBase extends EventSubscriber {
}
