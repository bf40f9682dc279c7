/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bz4 {
    public final InjectorContext injector;

    public Bz4(InjectorContext injector) {
        this.injector = injector;
    }
}
