package app.livingroom;

/** Makes the app's payments api clients. */
public final class ApiClientModule {
    /** The lock the service provider makes this module's singletons under. */
    public static final Object sLock = new Object();

    public static volatile ApiClientImpl sApiClient;

    public static ApiClient getApiClient(InjectorContext injectorContext) {
        return new ApiClient(injectorContext);
    }
}
