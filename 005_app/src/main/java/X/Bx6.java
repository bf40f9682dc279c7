/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bx6 {
    public final InjectorContext injector;

    public Bx6(InjectorContext injector) {
        this.injector = injector;
    }
}
