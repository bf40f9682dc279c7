/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CqL {
    public final InjectorContext injector;

    public CqL(InjectorContext injector) {
        this.injector = injector;
    }
}
