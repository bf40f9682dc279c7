/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30o {
    public final InjectorContext injector;

    public _30o(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30o A00(InjectorContext injector) {
        return new _30o(injector);
    }
}
