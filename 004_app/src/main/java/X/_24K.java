/*
 * Wraps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _24K {
    public final InjectorContext injector;

    public _24K(InjectorContext injector) {
        this.injector = injector;
    }

    public static _24K A00(InjectorContext injector) {
        return new _24K(injector);
    }
}
