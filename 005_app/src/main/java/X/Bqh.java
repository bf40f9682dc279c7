/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bqh {
    public final InjectorContext injector;

    public Bqh(InjectorContext injector) {
        this.injector = injector;
    }
}
