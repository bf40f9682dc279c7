/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ci3 {
    public final InjectorContext injector;

    public Ci3(InjectorContext injector) {
        this.injector = injector;
    }
}
