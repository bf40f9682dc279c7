/*
 * Holds the InjectorContext passed in at construction; it can never be reassigned afterwards.
 */
package X;

import app.livingroom.InjectorContext;

public final class Czh {
    public final InjectorContext injector;

    public Czh(InjectorContext injector) {
        this.injector = injector;
    }
}
