/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2z5 {
    public final InjectorContext injector;

    public _2z5(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2z5 A00(InjectorContext injector) {
        return new _2z5(injector);
    }
}
