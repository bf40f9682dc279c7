/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Clq {
    public final InjectorContext injector;

    public Clq(InjectorContext injector) {
        this.injector = injector;
    }
}
