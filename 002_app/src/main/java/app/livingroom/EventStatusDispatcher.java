package app.livingroom;

public class EventStatusDispatcher {
    public final InjectorLike injector;
    public final EventStatusListener eventStatusListener;
    public final boolean isViewOnly;

    public EventStatusDispatcher(InjectorLike injector, EventStatusListener eventStatusListener, boolean isViewOnly) {
        this.injector = injector;
        this.eventStatusListener = eventStatusListener;
        this.isViewOnly = isViewOnly;
    }
}
