/*
 * Keeps the given InjectorContext in a public final field; static A00 and the public constructor
 * produce equivalent objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4Fn {
    public final InjectorContext injector;

    public _4Fn(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Fn A00(InjectorContext injector) {
        return new _4Fn(injector);
    }
}
