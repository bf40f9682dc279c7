/*
 * Holds the passed InjectorContext in a public final field, and static A00 returns a new wrapper
 * for it on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2bB {
    public final InjectorContext injector;

    public _2bB(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2bB A00(InjectorContext injector) {
        return new _2bB(injector);
    }
}
