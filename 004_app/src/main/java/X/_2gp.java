/*
 * Holds the given InjectorContext fixed at construction, and static A00 calls the constructor and
 * returns the fresh object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gp {
    public final InjectorContext injector;

    public _2gp(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gp A00(InjectorContext injector) {
        return new _2gp(injector);
    }
}
