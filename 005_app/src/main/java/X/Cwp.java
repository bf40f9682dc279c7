/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cwp {
    public final InjectorContext injector;

    public Cwp(InjectorContext injector) {
        this.injector = injector;
    }
}
