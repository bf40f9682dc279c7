/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37E {
    public final InjectorContext injector;

    public _37E(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37E A00(InjectorContext injector) {
        return new _37E(injector);
    }
}
