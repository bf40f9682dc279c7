/*
 * Wraps the given InjectorContext in a field that is set once, and static A00 is a factory
 * returning a new instance every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Xo {
    public final InjectorContext injector;

    public _2Xo(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Xo A00(InjectorContext injector) {
        return new _2Xo(injector);
    }
}
