package app.livingroom;

/**
 * Which bundle a JavaScript runtime evaluates: its name in an over-the-air build, looked up
 * through the bundle updater, and the loader of the bundle the app ships for when no such build
 * holds it.
 */
public final class JsBundleRegistry {
    public final Provider bundleUpdater;
    public JsBundleLoader loader;
    public String bundleName;

    public JsBundleRegistry(InjectorContext scope) {
        this.bundleUpdater = ProviderFactory2.get(41397, scope);
    }
}
