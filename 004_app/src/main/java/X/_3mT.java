/*
 * Holds the given InjectorContext, null included since nothing checks it, and each A00 call
 * allocates a separate new holder.
 */
package X;

import app.livingroom.InjectorContext;

public final class _3mT {
    public final InjectorContext injector;

    public _3mT(InjectorContext injector) {
        this.injector = injector;
    }

    public static _3mT A00(InjectorContext injector) {
        return new _3mT(injector);
    }
}
