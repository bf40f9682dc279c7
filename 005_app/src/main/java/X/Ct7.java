/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ct7 {
    public final InjectorContext injector;

    public Ct7(InjectorContext injector) {
        this.injector = injector;
    }
}
