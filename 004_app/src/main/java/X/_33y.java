/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _33y {
    public final InjectorContext injector;

    public _33y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _33y A00(InjectorContext injector) {
        return new _33y(injector);
    }
}
