/*
 * Holds the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _22M {
    public final InjectorContext injector;

    public _22M(InjectorContext injector) {
        this.injector = injector;
    }

    public static _22M A00(InjectorContext injector) {
        return new _22M(injector);
    }
}
