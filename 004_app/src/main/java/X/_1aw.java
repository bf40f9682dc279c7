/*
 * Wraps an InjectorContext in a public final field; A00 is a thin factory over the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1aw {
    public final InjectorContext injector;

    public _1aw(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1aw A00(InjectorContext injector) {
        return new _1aw(injector);
    }
}
