/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cpx {
    public final InjectorContext injector;

    public Cpx(InjectorContext injector) {
        this.injector = injector;
    }
}
