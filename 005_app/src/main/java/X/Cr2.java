/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cr2 {
    public final InjectorContext injector;

    public Cr2(InjectorContext injector) {
        this.injector = injector;
    }
}
