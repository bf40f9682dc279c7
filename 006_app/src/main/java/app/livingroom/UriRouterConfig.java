package app.livingroom;

/**
 * What UriRouter routes to: the activities of the app's own package.
 */
public final class UriRouterConfig {
    public final String packageName;

    public UriRouterConfig(InjectorLike injector) {
        this.packageName = ContextProvider.getAppContext(injector).getPackageName();
    }
}
