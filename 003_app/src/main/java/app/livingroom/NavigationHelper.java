package app.livingroom;

/**
 * Navigation for link spans and share actions, bound per scope (binding 444) and built from the
 * injector of the screen that shows the link.
 */
public final class NavigationHelper {
    public final InjectorContext injector;

    public NavigationHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static NavigationHelper create(InjectorContext injector) {
        return new NavigationHelper(injector);
    }
}
