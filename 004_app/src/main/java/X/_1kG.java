/*
 * Keeps the given InjectorContext in a final field; A00 builds a distinct instance on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1kG {
    public final InjectorContext injector;

    public _1kG(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1kG A00(InjectorContext injector) {
        return new _1kG(injector);
    }
}
