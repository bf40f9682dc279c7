/*
 * Wraps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1y2 {
    public final InjectorContext injector;

    public _1y2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1y2 A00(InjectorContext injector) {
        return new _1y2(injector);
    }
}
