/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _319 {
    public final InjectorContext injector;

    public _319(InjectorContext injector) {
        this.injector = injector;
    }

    public static _319 A00(InjectorContext injector) {
        return new _319(injector);
    }
}
