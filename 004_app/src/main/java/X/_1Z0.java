/*
 * Holds the passed InjectorContext in a final field; A01 returns a new instance every call.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1Z0 {
    public final InjectorContext injector;

    public _1Z0(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1Z0 A01(InjectorContext injector) {
        return new _1Z0(injector);
    }
}
