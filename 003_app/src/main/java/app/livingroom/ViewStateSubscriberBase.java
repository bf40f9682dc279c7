package app.livingroom;

/**
 * A boost-state handler that redraws its view's state on every event posted to the state.
 */
public abstract class ViewStateSubscriberBase extends EventSubscriber {
}
