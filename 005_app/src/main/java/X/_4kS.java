/*
 * Stores one injector context in a final field; static A00 only calls the constructor and returns
 * the new object.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4kS {
    public final InjectorContext injector;

    public _4kS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4kS A00(InjectorContext injector) {
        return new _4kS(injector);
    }
}
