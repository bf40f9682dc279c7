/*
 * Stores an InjectorContext in a public final field, and static A00 builds a distinct instance per
 * call around the given context.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Xa {
    public final InjectorContext injector;

    public _2Xa(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Xa A00(InjectorContext injector) {
        return new _2Xa(injector);
    }
}
