/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ckl {
    public final InjectorContext injector;

    public Ckl(InjectorContext injector) {
        this.injector = injector;
    }
}
