/*
 * Holds one injector context, fixed at construction; the static A00 factory only forwards it to
 * the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2L5 {
    public final InjectorContext injector;

    public _2L5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2L5 A00(InjectorContext injector) {
        return new _2L5(injector);
    }
}
