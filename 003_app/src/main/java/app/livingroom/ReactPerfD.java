/*
 * A singleton-scoped holder of an injector context, with a static volatile shared-instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactPerfD {
    public static volatile ReactPerfD instance;

    public final InjectorContext injector;

    public ReactPerfD(InjectorContext injector) {
        this.injector = injector;
    }
}
