/*
 * Holds the given injector context in a final field; the static A00 factory only calls the
 * constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _9Dl {
    public final InjectorContext injector;

    public _9Dl(InjectorContext injector) {
        this.injector = injector;
    }

    public static _9Dl A00(InjectorContext injector) {
        return new _9Dl(injector);
    }
}
