/*
 * Stores one InjectorContext, fixed at construction and publicly readable.
 */
package X;

import app.livingroom.InjectorContext;

public final class DCN {
    public final InjectorContext injector;

    public DCN(InjectorContext injector) {
        this.injector = injector;
    }
}
