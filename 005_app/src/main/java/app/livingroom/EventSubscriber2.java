package app.livingroom;

/**
 * A bus subscriber whose subclasses name their event type as either the event class or the model
 * class; the event class falls back to the model class.
 */
public abstract class EventSubscriber2 extends EventSubscriberBase {
    @Override
    public Class getEventClass() {
        return getModelClass();
    }

    public Class getModelClass() {
        return Event.class;
    }
}
