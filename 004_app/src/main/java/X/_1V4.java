/*
 * Stores an InjectorContext in a public final field; A00 returns a new instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1V4 {
    public final InjectorContext injector;

    public _1V4(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1V4 A00(InjectorContext injector) {
        return new _1V4(injector);
    }
}
