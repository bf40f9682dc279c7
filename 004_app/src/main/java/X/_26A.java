/*
 * Stores the InjectorContext it receives without change; A00 is a factory that creates a new
 * instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _26A {
    public final InjectorContext injector;

    public _26A(InjectorContext injector) {
        this.injector = injector;
    }

    public static _26A A00(InjectorContext injector) {
        return new _26A(injector);
    }
}
