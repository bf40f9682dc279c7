package app.livingroom;

/**
 * Subscribes to the player's state changes; subclasses override handle to act on them.
 */
public abstract class StateSubscriberBase extends BaseEventSubscriber {
    @Override
    public Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }
}
