/*
 * Wraps an InjectorContext in a final field; each A00 call returns a separate new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Od {
    public final InjectorContext injector;

    public _1Od(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Od A00(InjectorContext injector) {
        return new _1Od(injector);
    }
}
