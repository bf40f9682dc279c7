/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31g {
    public final InjectorContext injector;

    public _31g(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31g A00(InjectorContext injector) {
        return new _31g(injector);
    }
}
