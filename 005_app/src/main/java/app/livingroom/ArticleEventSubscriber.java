package app.livingroom;

/** Hears the rich document events of articles on the rich document bus. */
public abstract class ArticleEventSubscriber extends EventSubscriberBase {
    @Override
    public final Class getEventClass() {
        return RichDocumentEvent.class;
    }
}
