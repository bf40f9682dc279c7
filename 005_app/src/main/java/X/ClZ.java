/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class ClZ {
    public final InjectorContext injector;

    public ClZ(InjectorContext injector) {
        this.injector = injector;
    }
}
