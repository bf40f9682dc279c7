/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _30O {
    public final InjectorContext injector;

    public _30O(InjectorContext injector) {
        this.injector = injector;
    }

    public static _30O A00(InjectorContext injector) {
        return new _30O(injector);
    }
}
