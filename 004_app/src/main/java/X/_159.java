/*
 * Keeps the given InjectorContext in a public final field; A00 builds a fresh instance per call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _159 {
    public final InjectorContext injector;

    public _159(InjectorContext injector) {
        this.injector = injector;
    }

    public static _159 A00(InjectorContext injector) {
        return new _159(injector);
    }
}
