/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Bvk {
    public final InjectorContext injector;

    public Bvk(InjectorContext injector) {
        this.injector = injector;
    }
}
