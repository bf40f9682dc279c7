/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yc {
    public final InjectorContext injector;

    public _2yc(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yc A00(InjectorContext injector) {
        return new _2yc(injector);
    }
}
