package app.livingroom;

/** Provides view holders, made once for the app. */
public final class ViewHolderProvider {
    public final InjectorContext injector;

    public ViewHolderProvider(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile ViewHolderProvider sSingleton;

    /** The one view holder provider of the app, made from the application injector on first use. */
    public static ViewHolderProvider getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (ViewHolderProvider.class) {
                if (sSingleton == null) {
                    sSingleton = new ViewHolderProvider(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
