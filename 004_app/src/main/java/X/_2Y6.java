/*
 * Holds the given InjectorContext in a public final field, and the static factory here is named
 * A01 and returns a new instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Y6 {
    public final InjectorContext injector;

    public _2Y6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Y6 A01(InjectorContext injector) {
        return new _2Y6(injector);
    }
}
