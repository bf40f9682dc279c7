/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yX {
    public final InjectorContext injector;

    public _2yX(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yX A00(InjectorContext injector) {
        return new _2yX(injector);
    }
}
