/*
 * A singleton-scoped holder of an injector context, with a static volatile shared-instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactPerfG {
    public static volatile ReactPerfG instance;

    public final InjectorContext injector;

    public ReactPerfG(InjectorContext injector) {
        this.injector = injector;
    }
}
