/*
 * Keeps one InjectorContext reference, set once at construction, and the static A00 factory just
 * calls the constructor, so each call yields a distinct object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2X1 {
    public final InjectorContext injector;

    public _2X1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2X1 A00(InjectorContext injector) {
        return new _2X1(injector);
    }
}
