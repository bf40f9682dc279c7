package app.livingroom;

/** Keeps the composer's data, made once for the app. */
public final class ComposerDataRepository {
    public final InjectorContext injector;

    public ComposerDataRepository(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ComposerDataRepository sSingleton;

    /** The one composer data repository of the app, made from the application injector on first use. */
    public static ComposerDataRepository getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ComposerDataRepository.class) {
                if (sSingleton == null) {
                    sSingleton = new ComposerDataRepository(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
