package app.livingroom;

/** Makes the composer's toolbars, made once for the app. */
public final class ComposerToolbarFactory {
    public final InjectorContext injector;

    public ComposerToolbarFactory(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ComposerToolbarFactory sSingleton;

    /** The one composer toolbar factory of the app, made from the application injector on first use. */
    public static ComposerToolbarFactory getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ComposerToolbarFactory.class) {
                if (sSingleton == null) {
                    sSingleton = new ComposerToolbarFactory(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
