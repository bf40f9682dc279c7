/*
 * Keeps the given InjectorContext in a final field; only the constructor creates instances.
 */
package X;

import app.livingroom.InjectorContext;

public final class Eqn {
    public final InjectorContext injector;

    public Eqn(InjectorContext injector) {
        this.injector = injector;
    }
}
