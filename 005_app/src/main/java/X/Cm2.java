/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cm2 {
    public final InjectorContext injector;

    public Cm2(InjectorContext injector) {
        this.injector = injector;
    }
}
