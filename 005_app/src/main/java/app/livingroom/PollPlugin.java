package app.livingroom;

/** The polls of videos as the seek bar shows them: one per app, made from the app's injector. */
public final class PollPlugin {
    private static volatile PollPlugin instance;

    public final ScopeSnapshot injector;

    public PollPlugin(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static PollPlugin getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PollPlugin.class) {
                if (instance == null) {
                    instance = new PollPlugin(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
