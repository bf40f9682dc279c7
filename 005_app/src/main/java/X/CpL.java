/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CpL {
    public final InjectorContext injector;

    public CpL(InjectorContext injector) {
        this.injector = injector;
    }
}
