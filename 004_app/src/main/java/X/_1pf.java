/*
 * Wraps the passed InjectorContext as-is; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pf {
    public final InjectorContext injector;

    public _1pf(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pf A00(InjectorContext injector) {
        return new _1pf(injector);
    }
}
