package app.livingroom;

/** The composer's inline sprouts data, one for the application, built by the ranker. */
public final class InlineSproutsStore {
    public static volatile InlineSproutsStore sInstance;

    public final InjectorContext injector;

    public InlineSproutsStore(InjectorContext injector) {
        this.injector = injector;
    }
}
