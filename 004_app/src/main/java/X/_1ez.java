/*
 * Wraps the given InjectorContext in a public final field; A00 creates a new object every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ez {
    public final InjectorContext injector;

    public _1ez(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ez A00(InjectorContext injector) {
        return new _1ez(injector);
    }
}
