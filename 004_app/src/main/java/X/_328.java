/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _328 {
    public final InjectorContext injector;

    public _328(InjectorContext injector) {
        this.injector = injector;
    }

    public static _328 A00(InjectorContext injector) {
        return new _328(injector);
    }
}
