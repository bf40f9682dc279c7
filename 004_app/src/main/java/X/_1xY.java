/*
 * Wraps an InjectorContext in a final field; A00 builds a new wrapper on every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1xY {
    public final InjectorContext injector;

    public _1xY(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1xY A00(InjectorContext injector) {
        return new _1xY(injector);
    }
}
