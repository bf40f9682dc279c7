/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cmn {
    public final InjectorContext injector;

    public Cmn(InjectorContext injector) {
        this.injector = injector;
    }
}
