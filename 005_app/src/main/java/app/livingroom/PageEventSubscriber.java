package app.livingroom;

/** Hears the rich document events of pages on the rich document bus. */
public abstract class PageEventSubscriber extends EventSubscriberBase {
    @Override
    public final Class getEventClass() {
        return RichDocumentEvent.class;
    }
}
