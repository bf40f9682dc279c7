/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _306 {
    public final InjectorContext injector;

    public _306(InjectorContext injector) {
        this.injector = injector;
    }

    public static _306 A00(InjectorContext injector) {
        return new _306(injector);
    }
}
