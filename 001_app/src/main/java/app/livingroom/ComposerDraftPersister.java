package app.livingroom;

/** Persists the composer's drafts, made once for the app. */
public final class ComposerDraftPersister {
    public final InjectorContext injector;

    public ComposerDraftPersister(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ComposerDraftPersister sSingleton;

    /** The one composer draft persister of the app, made from the application injector on first use. */
    public static ComposerDraftPersister getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ComposerDraftPersister.class) {
                if (sSingleton == null) {
                    sSingleton = new ComposerDraftPersister(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
