/*
 * Stores the passed InjectorContext unchanged; the static A00 makes a separate instance every time
 * it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1oV {
    public final InjectorContext injector;

    public _1oV(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1oV A00(InjectorContext injector) {
        return new _1oV(injector);
    }
}
