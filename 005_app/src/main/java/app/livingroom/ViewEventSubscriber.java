package app.livingroom;

/** Hears the rich document events of views on the rich document bus. */
public abstract class ViewEventSubscriber extends EventSubscriberBase {
    @Override
    public final Class getEventClass() {
        return RichDocumentEvent.class;
    }
}
