/*
 * Carries the supplied InjectorContext unchanged after construction, and static A00 builds and
 * returns a fresh wrapper around it.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2aR {
    public final InjectorContext injector;

    public _2aR(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2aR A00(InjectorContext injector) {
        return new _2aR(injector);
    }
}
