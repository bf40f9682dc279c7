/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39A {
    public final InjectorContext injector;

    public _39A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39A A00(InjectorContext injector) {
        return new _39A(injector);
    }
}
