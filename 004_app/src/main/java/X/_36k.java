/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _36k {
    public final InjectorContext injector;

    public _36k(InjectorContext injector) {
        this.injector = injector;
    }

    public static _36k A00(InjectorContext injector) {
        return new _36k(injector);
    }
}
