/*
 * Holds one injector context, fixed at construction; the static A00 factory only forwards it to
 * the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2W6 {
    public final InjectorContext injector;

    public _2W6(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2W6 A00(InjectorContext injector) {
        return new _2W6(injector);
    }
}
