/*
 * Holds the given InjectorContext in a final field; its factory is A01, which returns a new
 * instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _23A {
    public final InjectorContext injector;

    public _23A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _23A A01(InjectorContext injector) {
        return new _23A(injector);
    }
}
