/*
 * Holds the supplied InjectorContext as-is; A00 creates a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1os {
    public final InjectorContext injector;

    public _1os(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1os A00(InjectorContext injector) {
        return new _1os(injector);
    }
}
