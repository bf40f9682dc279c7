/*
 * Stores the passed InjectorContext as-is; A00 makes a separate wrapper each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pB {
    public final InjectorContext injector;

    public _1pB(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pB A00(InjectorContext injector) {
        return new _1pB(injector);
    }
}
