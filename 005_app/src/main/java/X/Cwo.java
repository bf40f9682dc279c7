/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cwo {
    public final InjectorContext injector;

    public Cwo(InjectorContext injector) {
        this.injector = injector;
    }
}
