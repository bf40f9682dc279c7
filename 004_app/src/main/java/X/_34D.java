/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34D {
    public final InjectorContext injector;

    public _34D(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34D A00(InjectorContext injector) {
        return new _34D(injector);
    }
}
