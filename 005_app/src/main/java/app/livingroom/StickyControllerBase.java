package app.livingroom;

/**
 * A subscriber on a document's bus that follows the scrolling of its list; subclasses take each
 * ScrollEvent.
 */
public abstract class StickyControllerBase extends EventSubscriberBase {
    @Override
    public Class getEventClass() {
        return ScrollEvent.class;
    }
}
