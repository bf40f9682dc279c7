/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36C {
    public final InjectorContext injector;

    public _36C(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36C A00(InjectorContext injector) {
        return new _36C(injector);
    }
}
