/*
 * Stores a single InjectorContext, assigned once and never changed afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class DCt {
    public final InjectorContext injector;

    public DCt(InjectorContext injector) {
        this.injector = injector;
    }
}
