/*
 * Holds the given InjectorContext unchanged; A00 creates a separate wrapper every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rG {
    public final InjectorContext injector;

    public _1rG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rG A00(InjectorContext injector) {
        return new _1rG(injector);
    }
}
