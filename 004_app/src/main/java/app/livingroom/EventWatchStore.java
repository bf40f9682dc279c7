package app.livingroom;

/** Where the viewer's watch statuses of events are kept for the event lists that filter by them. */
public final class EventWatchStore {
    public final InjectorLike injector;

    public EventWatchStore(InjectorLike injector) {
        this.injector = injector;
    }
}
