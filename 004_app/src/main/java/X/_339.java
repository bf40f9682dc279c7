/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _339 {
    public final InjectorContext injector;

    public _339(InjectorContext injector) {
        this.injector = injector;
    }

    public static _339 A00(InjectorContext injector) {
        return new _339(injector);
    }
}
