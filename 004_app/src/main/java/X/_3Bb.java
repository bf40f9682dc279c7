/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Bb {
    public final InjectorContext injector;

    public _3Bb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Bb A00(InjectorContext injector) {
        return new _3Bb(injector);
    }
}
