/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CpF {
    public final InjectorContext injector;

    public CpF(InjectorContext injector) {
        this.injector = injector;
    }
}
