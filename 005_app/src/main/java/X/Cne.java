/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cne {
    public final InjectorContext injector;

    public Cne(InjectorContext injector) {
        this.injector = injector;
    }
}
