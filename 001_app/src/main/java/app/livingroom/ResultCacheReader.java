package app.livingroom;

/** The result cache reader the injector makes from what it is given. */
public final class ResultCacheReader {
    public final InjectorContext injector;

    public ResultCacheReader(InjectorContext injector) {
        this.injector = injector;
    }
}
