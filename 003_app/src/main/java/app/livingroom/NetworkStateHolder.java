/*
 * Keeps the injector it was made with; the static instance is volatile, so threads see its latest
 * write.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class NetworkStateHolder {
    public static volatile NetworkStateHolder instance;

    public final InjectorContext injector;

    public NetworkStateHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
