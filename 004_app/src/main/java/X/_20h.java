/*
 * Keeps the passed InjectorContext unchanged; A00 makes a separate object each time it is called.
 */
package X;

import app.livingroom.InjectorContext;

public final class _20h {
    public final InjectorContext injector;

    public _20h(InjectorContext injector) {
        this.injector = injector;
    }

    public static _20h A00(InjectorContext injector) {
        return new _20h(injector);
    }
}
