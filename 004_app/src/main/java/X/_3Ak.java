/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3Ak {
    public final InjectorContext injector;

    public _3Ak(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3Ak A00(InjectorContext injector) {
        return new _3Ak(injector);
    }
}
