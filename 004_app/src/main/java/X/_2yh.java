/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _2yh {
    public final InjectorContext injector;

    public _2yh(InjectorContext injector) {
        this.injector = injector;
    }

    public static _2yh A00(InjectorContext injector) {
        return new _2yh(injector);
    }
}
