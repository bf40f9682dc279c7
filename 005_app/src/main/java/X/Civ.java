/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Civ {
    public final InjectorContext injector;

    public Civ(InjectorContext injector) {
        this.injector = injector;
    }
}
