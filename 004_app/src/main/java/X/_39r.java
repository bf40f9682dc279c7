/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39r {
    public final InjectorContext injector;

    public _39r(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39r A00(InjectorContext injector) {
        return new _39r(injector);
    }
}
