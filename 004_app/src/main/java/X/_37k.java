/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37k {
    public final InjectorContext injector;

    public _37k(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37k A00(InjectorContext injector) {
        return new _37k(injector);
    }
}
