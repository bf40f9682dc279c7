/*
 * Wraps the passed InjectorContext in a field that cannot be reassigned, and static A00 builds a
 * distinct instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2fZ {
    public final InjectorContext injector;

    public _2fZ(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2fZ A00(InjectorContext injector) {
        return new _2fZ(injector);
    }
}
