/*
 * Holds one injector context, fixed at construction; the static A00 factory only forwards it to
 * the constructor.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2Mr {
    public final InjectorContext injector;

    public _2Mr(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2Mr A00(InjectorContext injector) {
        return new _2Mr(injector);
    }
}
