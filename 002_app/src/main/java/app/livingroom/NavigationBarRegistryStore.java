/*
 * Keeps one static MibNavigationBarRegistry slot. getDelegateForTesting hands back its value and
 * clears it, so a second call returns null.
 */
package app.livingroom;

public final class NavigationBarRegistryStore {
    public static MibNavigationBarRegistry navigationBarDelegate = null;

    public static MibNavigationBarRegistry getDelegateForTesting() {
        MibNavigationBarRegistry registry = navigationBarDelegate;
        navigationBarDelegate = null;
        return registry;
    }
}
