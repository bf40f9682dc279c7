/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cly {
    public final InjectorContext injector;

    public Cly(InjectorContext injector) {
        this.injector = injector;
    }
}
