/*
 * Holds an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _24N {
    public final InjectorContext injector;

    public _24N(InjectorContext injector) {
        this.injector = injector;
    }

    public static _24N A00(InjectorContext injector) {
        return new _24N(injector);
    }
}
