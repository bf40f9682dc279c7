/*
 * Holds the InjectorContext passed in at construction, never reassigned afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class DC5 {
    public final InjectorContext injector;

    public DC5(InjectorContext injector) {
        this.injector = injector;
    }
}
