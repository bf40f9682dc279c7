package app.livingroom;

/** Hands the editor's navigation events to the screens that follow them (binding 24629). */
public final class NavigationDispatcher extends EventBus2 {
    public final void dispatch(Object event) {
        post(event);
    }
}
