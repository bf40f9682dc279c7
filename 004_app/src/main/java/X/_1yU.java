/*
 * Holds an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1yU {
    public final InjectorContext injector;

    public _1yU(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1yU A00(InjectorContext injector) {
        return new _1yU(injector);
    }
}
