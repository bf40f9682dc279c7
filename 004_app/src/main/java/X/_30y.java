/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30y {
    public final InjectorContext injector;

    public _30y(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30y A00(InjectorContext injector) {
        return new _30y(injector);
    }
}
