package app.livingroom;

/**
 * A bus subscriber whose subclasses name their event type as either the event class or the model
 * class; the event class falls back to the model class. Subclasses that name neither hear the
 * state events of a scrolling sheet, which they take as StateEvent.
 */
public abstract class EventSubscriber2 extends EventSubscriberBase {
    @Override
    public Class getEventClass() {
        return getModelClass();
    }

    public Class getModelClass() {
        return StateEvent.class;
    }
}
