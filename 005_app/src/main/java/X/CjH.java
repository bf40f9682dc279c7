/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CjH {
    public final InjectorContext injector;

    public CjH(InjectorContext injector) {
        this.injector = injector;
    }
}
