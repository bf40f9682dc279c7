/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CoY {
    public final InjectorContext injector;

    public CoY(InjectorContext injector) {
        this.injector = injector;
    }
}
