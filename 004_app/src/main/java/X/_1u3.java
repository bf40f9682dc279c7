/*
 * Keeps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1u3 {
    public final InjectorContext injector;

    public _1u3(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1u3 A00(InjectorContext injector) {
        return new _1u3(injector);
    }
}
