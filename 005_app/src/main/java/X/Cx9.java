/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cx9 {
    public final InjectorContext injector;

    public Cx9(InjectorContext injector) {
        this.injector = injector;
    }
}
