/*
 * Keeps the injector it was built with; the static instance is volatile, so every thread reads its
 * latest value.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class NavigationHolder {
    public static volatile NavigationHolder instance;

    public final InjectorContext injector;

    public NavigationHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
