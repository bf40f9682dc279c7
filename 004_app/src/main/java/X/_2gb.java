/*
 * Holds the passed InjectorContext by reference in a public final field, and static A00 creates a
 * fresh instance each time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2gb {
    public final InjectorContext injector;

    public _2gb(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2gb A00(InjectorContext injector) {
        return new _2gb(injector);
    }
}
