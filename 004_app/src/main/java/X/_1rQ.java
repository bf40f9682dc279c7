/*
 * Wraps one InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1rQ {
    public final InjectorContext injector;

    public _1rQ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1rQ A00(InjectorContext injector) {
        return new _1rQ(injector);
    }
}
