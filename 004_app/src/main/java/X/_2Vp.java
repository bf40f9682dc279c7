/*
 * Holds one injector context, fixed at construction; the static A00 factory only forwards it to
 * the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Vp {
    public final InjectorContext injector;

    public _2Vp(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Vp A00(InjectorContext injector) {
        return new _2Vp(injector);
    }
}
