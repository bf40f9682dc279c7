package app.livingroom;

/** Whether the game of the session has started (service 40985). */
public class GameStatusFlags {
    public InjectorContext injector;

    public static ContextScopedInjection instance;

    public boolean started;

    public GameStatusFlags() {
    }

    public GameStatusFlags(InjectorContext injector) {
        this.injector = injector;
    }
}
