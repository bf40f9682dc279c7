/*
 * Stores one injector context; the static A00 factory calls the constructor and returns the new
 * object each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _9Yw {
    public final InjectorContext injector;

    public _9Yw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _9Yw A00(InjectorContext injector) {
        return new _9Yw(injector);
    }
}
