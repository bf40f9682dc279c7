/*
 * Wraps the given InjectorContext in a final field; the static A01 creates a new instance every
 * time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1O1 {
    public final InjectorContext injector;

    public _1O1(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1O1 A01(InjectorContext injector) {
        return new _1O1(injector);
    }
}
