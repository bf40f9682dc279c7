/*
 * Stores one InjectorContext in a final field; A00 returns a new instance every time.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1c7 {
    public final InjectorContext injector;

    public _1c7(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1c7 A00(InjectorContext injector) {
        return new _1c7(injector);
    }
}
