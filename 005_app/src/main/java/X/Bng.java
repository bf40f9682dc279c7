/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bng {
    public final InjectorContext injector;

    public Bng(InjectorContext injector) {
        this.injector = injector;
    }
}
