/*
 * Stores the InjectorContext passed to it in a final field; A00 only forwards to the constructor
 * and returns the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _37Y {
    public final InjectorContext injector;

    public _37Y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _37Y A00(InjectorContext injector) {
        return new _37Y(injector);
    }
}
