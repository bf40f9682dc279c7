/*
 * Wraps one InjectorContext reference set in the constructor, and static A00 is a plain factory
 * that returns a new instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2XF {
    public final InjectorContext injector;

    public _2XF(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2XF A00(InjectorContext injector) {
        return new _2XF(injector);
    }
}
