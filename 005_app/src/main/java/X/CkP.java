/*
 * Holds only the constructor's InjectorContext, exposed as a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CkP {
    public final InjectorContext injector;

    public CkP(InjectorContext injector) {
        this.injector = injector;
    }
}
