/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yr {
    public final InjectorContext injector;

    public _2yr(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yr A00(InjectorContext injector) {
        return new _2yr(injector);
    }
}
