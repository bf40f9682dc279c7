/*
 * Stores the passed InjectorContext without checks; A00 returns a new object on each call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1as {
    public final InjectorContext injector;

    public _1as(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1as A00(InjectorContext injector) {
        return new _1as(injector);
    }
}
