/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CnT {
    public final InjectorContext injector;

    public CnT(InjectorContext injector) {
        this.injector = injector;
    }
}
