/*
 * Holds one InjectorContext in a public final field, and static A00 constructs a fresh instance
 * for the context it is given.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XX {
    public final InjectorContext injector;

    public _2XX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XX A00(InjectorContext injector) {
        return new _2XX(injector);
    }
}
