/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _34R {
    public final InjectorContext injector;

    public _34R(InjectorContext injector) {
        this.injector = injector;
    }

    public static _34R A00(InjectorContext injector) {
        return new _34R(injector);
    }
}
