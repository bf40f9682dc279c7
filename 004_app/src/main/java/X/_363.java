/*
 * A null context is stored without any check; A00 forwards to the constructor and returns a new
 * object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _363 {
    public final InjectorContext injector;

    public _363(InjectorContext injector) {
        this.injector = injector;
    }

    public static _363 A00(InjectorContext injector) {
        return new _363(injector);
    }
}
