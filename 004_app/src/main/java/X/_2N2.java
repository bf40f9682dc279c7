/*
 * Holds one injector context, fixed at construction; the static A00 factory only forwards it to
 * the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2N2 {
    public final InjectorContext injector;

    public _2N2(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2N2 A00(InjectorContext injector) {
        return new _2N2(injector);
    }
}
