/*
 * Wraps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _21u {
    public final InjectorContext injector;

    public _21u(InjectorContext injector) {
        this.injector = injector;
    }

    public static _21u A00(InjectorContext injector) {
        return new _21u(injector);
    }
}
