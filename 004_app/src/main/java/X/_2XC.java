/*
 * Holds an InjectorContext fixed at construction, and static A00 simply constructs and returns a
 * new instance for the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XC {
    public final InjectorContext injector;

    public _2XC(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XC A00(InjectorContext injector) {
        return new _2XC(injector);
    }
}
