/*
 * Stores the InjectorContext passed in; the field cannot be reassigned later.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ctc {
    public final InjectorContext injector;

    public Ctc(InjectorContext injector) {
        this.injector = injector;
    }
}
