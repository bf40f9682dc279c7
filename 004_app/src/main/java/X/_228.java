/*
 * Holds an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _228 {
    public final InjectorContext injector;

    public _228(InjectorContext injector) {
        this.injector = injector;
    }

    public static _228 A00(InjectorContext injector) {
        return new _228(injector);
    }
}
