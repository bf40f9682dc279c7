/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2zS {
    public final InjectorContext injector;

    public _2zS(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2zS A00(InjectorContext injector) {
        return new _2zS(injector);
    }
}
