/*
 * Builds one app-wide instance lazily on the first get, with double-checked locking on the class
 * so concurrent first calls still make only one.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
 * Where the composer's configuration comes from, one for the app.
 */
@Singleton
public final class ComposerConfigProvider {
    /**
     * Volatile so a thread that sees it non-null also sees a fully built object.
     */
    private static volatile ComposerConfigProvider instance;

    public static ComposerConfigProvider get(InjectorContext injector) {
        if (instance == null) {
            synchronized (ComposerConfigProvider.class) {
                if (instance == null) {
                    instance = new ComposerConfigProvider();
                }
            }
        }
        return instance;
    }
}
