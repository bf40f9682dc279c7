package app.livingroom;

/** Hears the people the viewer blocks, on the friending bus. */
public abstract class BlockEventSubscriber extends EventSubscriberBase {
    @Override
    public final Class getEventClass() {
        return UserBlockedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        onUserBlocked(((UserBlockedEvent) event).userId);
    }

    protected abstract void onUserBlocked(long userId);
}
