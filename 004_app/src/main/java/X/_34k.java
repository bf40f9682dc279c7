/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34k {
    public final InjectorContext injector;

    public _34k(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34k A00(InjectorContext injector) {
        return new _34k(injector);
    }
}
