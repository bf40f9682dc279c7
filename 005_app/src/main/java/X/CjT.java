/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class CjT {
    public final InjectorContext injector;

    public CjT(InjectorContext injector) {
        this.injector = injector;
    }
}
