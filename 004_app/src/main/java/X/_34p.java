/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34p {
    public final InjectorContext injector;

    public _34p(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34p A00(InjectorContext injector) {
        return new _34p(injector);
    }
}
