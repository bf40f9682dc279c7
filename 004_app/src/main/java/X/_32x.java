/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _32x {
    public final InjectorContext injector;

    public _32x(InjectorContext injector) {
        this.injector = injector;
    }

    public static _32x A00(InjectorContext injector) {
        return new _32x(injector);
    }
}
