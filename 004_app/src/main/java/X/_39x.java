/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _39x {
    public final InjectorContext injector;

    public _39x(InjectorContext injector) {
        this.injector = injector;
    }

    public static _39x A00(InjectorContext injector) {
        return new _39x(injector);
    }
}
