/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cj2 {
    public final InjectorContext injector;

    public Cj2(InjectorContext injector) {
        this.injector = injector;
    }
}
