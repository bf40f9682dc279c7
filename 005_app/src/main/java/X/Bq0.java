/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bq0 {
    public final InjectorContext injector;

    public Bq0(InjectorContext injector) {
        this.injector = injector;
    }
}
