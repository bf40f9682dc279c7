/*
 * Holds one InjectorContext fixed at construction; here the static factory is named A01, not A00,
 * and forwards to the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4HO {
    public final InjectorContext injector;

    public _4HO(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4HO A01(InjectorContext injector) {
        return new _4HO(injector);
    }
}
