package app.livingroom;

/** Serializes the composer's drafts, made once for the app. */
public final class ComposerDraftSerializer {
    public final InjectorContext injector;

    public ComposerDraftSerializer(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ComposerDraftSerializer sSingleton;

    /** The one composer draft serializer of the app, made from the application injector on first use. */
    public static ComposerDraftSerializer getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ComposerDraftSerializer.class) {
                if (sSingleton == null) {
                    sSingleton = new ComposerDraftSerializer(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
