/*
 * Holds one InjectorContext, assigned in the constructor and never changed afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class D7j {
    public final InjectorContext injector;

    public D7j(InjectorContext injector) {
        this.injector = injector;
    }
}
