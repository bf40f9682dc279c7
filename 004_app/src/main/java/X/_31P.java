/*
 * Holds one injector context, fixed at construction; each static factory call makes a new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _31P {
    public final InjectorContext injector;

    public _31P(InjectorContext injector) {
        this.injector = injector;
    }

    public static _31P A00(InjectorContext injector) {
        return new _31P(injector);
    }
}
