/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37H {
    public final InjectorContext injector;

    public _37H(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37H A00(InjectorContext injector) {
        return new _37H(injector);
    }
}
