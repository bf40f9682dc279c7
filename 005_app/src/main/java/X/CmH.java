/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CmH {
    public final InjectorContext injector;

    public CmH(InjectorContext injector) {
        this.injector = injector;
    }
}
