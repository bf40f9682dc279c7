/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CqM {
    public final InjectorContext injector;

    public CqM(InjectorContext injector) {
        this.injector = injector;
    }
}
