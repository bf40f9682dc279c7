/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30F {
    public final InjectorContext injector;

    public _30F(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30F A00(InjectorContext injector) {
        return new _30F(injector);
    }
}
