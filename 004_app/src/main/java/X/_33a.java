/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33a {
    public final InjectorContext injector;

    public _33a(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33a A00(InjectorContext injector) {
        return new _33a(injector);
    }
}
