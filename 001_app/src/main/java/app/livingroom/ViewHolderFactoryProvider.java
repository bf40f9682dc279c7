package app.livingroom;

/** Provides the factory of view holders, made once for the app. */
public final class ViewHolderFactoryProvider {
    public final InjectorContext injector;

    public ViewHolderFactoryProvider(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ViewHolderFactoryProvider sSingleton;

    /** The one view holder factory provider of the app, made from the application injector on first use. */
    public static ViewHolderFactoryProvider getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ViewHolderFactoryProvider.class) {
                if (sSingleton == null) {
                    sSingleton = new ViewHolderFactoryProvider(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
