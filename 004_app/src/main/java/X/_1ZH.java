/*
 * Holds one InjectorContext set at construction; A00 is a plain factory returning new instances.
 */
package X;

import app.livingroom.InjectorContext;

public final class _1ZH {
    public final InjectorContext injector;

    public _1ZH(InjectorContext injector) {
        this.injector = injector;
    }

    public static _1ZH A00(InjectorContext injector) {
        return new _1ZH(injector);
    }
}
