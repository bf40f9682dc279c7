package app.livingroom;

public final class ListenerStateProvider {
    public static ListenerStateTracker get(InjectorContext injector) {
        return new ListenerStateTracker();
    }
}
