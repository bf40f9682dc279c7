/*
 * Wraps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _240 {
    public final InjectorContext injector;

    public _240(InjectorContext injector) {
        this.injector = injector;
    }

    public static _240 A00(InjectorContext injector) {
        return new _240(injector);
    }
}
