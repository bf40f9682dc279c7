/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _38Z {
    public final InjectorContext injector;

    public _38Z(InjectorContext injector) {
        this.injector = injector;
    }

    public static _38Z A00(InjectorContext injector) {
        return new _38Z(injector);
    }
}
