/*
 * Stores the InjectorContext it was given; A00 is a static factory with no caching.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1co {
    public final InjectorContext injector;

    public _1co(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1co A00(InjectorContext injector) {
        return new _1co(injector);
    }
}
