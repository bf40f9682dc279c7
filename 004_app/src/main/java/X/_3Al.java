/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Al {
    public final InjectorContext injector;

    public _3Al(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Al A00(InjectorContext injector) {
        return new _3Al(injector);
    }
}
