/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _35i {
    public final InjectorContext injector;

    public _35i(InjectorContext injector) {
        this.injector = injector;
    }

    public static _35i A00(InjectorContext injector) {
        return new _35i(injector);
    }
}
