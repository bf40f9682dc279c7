/*
 * Singleton holder whose only state is a ScopeSnapshot built from the injector context at
 * construction.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ServiceHolder2 {
    public static volatile ServiceHolder2 INSTANCE;

    public ScopeSnapshot loader;

    public ServiceHolder2(InjectorContext injectorContext) {
        loader = new ScopeSnapshot(1, injectorContext);
    }
}
