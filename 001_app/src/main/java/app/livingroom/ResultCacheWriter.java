package app.livingroom;

/** The result cache writer the injector makes from what it is given. */
public final class ResultCacheWriter {
    public final InjectorContext injector;

    public ResultCacheWriter(InjectorContext injector) {
        this.injector = injector;
    }
}
