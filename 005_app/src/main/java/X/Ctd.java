/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ctd {
    public final InjectorContext injector;

    public Ctd(InjectorContext injector) {
        this.injector = injector;
    }
}
