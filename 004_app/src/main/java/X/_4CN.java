/*
 * Carries an InjectorContext set once at construction; A00 is a plain factory returning a new
 * instance.
 */
package X;

import app.livingroom.InjectorContext;

public final class _4CN {
    public final InjectorContext injector;

    public _4CN(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4CN A00(InjectorContext injector) {
        return new _4CN(injector);
    }
}
