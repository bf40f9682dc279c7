/*
 * Keeps the given InjectorContext in a public final field; static A00 and the public constructor
 * produce equivalent objects.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4FA {
    public final InjectorContext injector;

    public _4FA(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4FA A00(InjectorContext injector) {
        return new _4FA(injector);
    }
}
