/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39y {
    public final InjectorContext injector;

    public _39y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39y A00(InjectorContext injector) {
        return new _39y(injector);
    }
}
