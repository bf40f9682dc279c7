/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CpM {
    public final InjectorContext injector;

    public CpM(InjectorContext injector) {
        this.injector = injector;
    }
}
