package app.livingroom;

/** Makes the trackers of a listener's registration state. */
public final class ListenerStateProvider {
    public static ListenerStateTracker get(InjectorContext injector) {
        return new ListenerStateTracker();
    }
}
