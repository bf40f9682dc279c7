/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31F {
    public final InjectorContext injector;

    public _31F(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31F A01(InjectorContext injector) {
        return new _31F(injector);
    }
}
