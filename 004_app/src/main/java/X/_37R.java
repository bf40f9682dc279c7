/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37R {
    public final InjectorContext injector;

    public _37R(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37R A00(InjectorContext injector) {
        return new _37R(injector);
    }
}
