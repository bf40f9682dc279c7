/*
 * Stores the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21B {
    public final InjectorContext injector;

    public _21B(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21B A00(InjectorContext injector) {
        return new _21B(injector);
    }
}
