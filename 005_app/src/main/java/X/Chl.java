/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Chl {
    public final InjectorContext injector;

    public Chl(InjectorContext injector) {
        this.injector = injector;
    }
}
