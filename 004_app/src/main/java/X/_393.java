/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _393 {
    public final InjectorContext injector;

    public _393(InjectorContext injector) {
        this.injector = injector;
    }

    public static _393 A00(InjectorContext injector) {
        return new _393(injector);
    }
}
