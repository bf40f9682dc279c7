/*
 * Keeps the given InjectorContext unchanged; A00 creates a separate wrapper every time it runs.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1pX {
    public final InjectorContext injector;

    public _1pX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1pX A00(InjectorContext injector) {
        return new _1pX(injector);
    }
}
