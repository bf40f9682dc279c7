/*
 * Stores the InjectorContext it was given; the static A00 does no caching and returns new objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1UF {
    public final InjectorContext injector;

    public _1UF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1UF A00(InjectorContext injector) {
        return new _1UF(injector);
    }
}
