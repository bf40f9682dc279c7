package app.livingroom;

/**
 * The application-wide source of share-intent handling, made once from the application's
 * injector; services that hand links to the share flow hold it.
 */
public final class ShareIntentHandlerProvider {
    public static volatile ShareIntentHandlerProvider instance;

    public final ScopeSnapshot injector;

    public ShareIntentHandlerProvider(InjectorContext applicationInjector) {
        this.injector = new ScopeSnapshot(0, applicationInjector);
    }
}
