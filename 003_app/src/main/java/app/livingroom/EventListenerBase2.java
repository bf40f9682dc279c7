package app.livingroom;

/**
 * A boost-state handler that refreshes its host on every event posted to the state.
 */
public abstract class EventListenerBase2 extends EventSubscriber {
}
