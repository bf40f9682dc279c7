/*
 * Wraps one MibNavigationBarRegistry in a final field that is set once at construction.
 */
package app.livingroom;

public final class NavigationBarHolder {

    public final MibNavigationBarRegistry navigationBarRegistry;

    public NavigationBarHolder(MibNavigationBarRegistry navigationBarRegistry) {
        this.navigationBarRegistry = navigationBarRegistry;
    }

}
