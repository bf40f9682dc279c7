package app.livingroom;

/** Provides the object bound to one id, looked up when it is asked for. */
public final class LazyProviderFactory {
    public final int id;
    public final InjectorContext injector;

    public LazyProviderFactory(int id, InjectorContext injector) {
        this.id = id;
        this.injector = injector;
    }

    /** Hands out the object bound to id, looked up on each get. */
    public static LazyProviderFactory create(int id, InjectorContext injectorContext) {
        return new LazyProviderFactory(id, injectorContext);
    }

    public final Object get() {
        return ServiceLocator.getInstance(this.id, this.injector);
    }
}
