package app.livingroom;

/** A subscriber on a document's bus that hears each new layout of its list. */
public abstract class LayoutListenerBase extends EventSubscriberBase {
    @Override
    public Class getEventClass() {
        return ListLayoutEvent.class;
    }
}
