/*
 * A singleton-scoped holder of an injector context, with a static volatile shared-instance slot.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactPerfF {
    public static volatile ReactPerfF instance;

    public final InjectorContext injector;

    public ReactPerfF(InjectorContext injector) {
        this.injector = injector;
    }
}
