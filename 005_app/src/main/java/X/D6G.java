/*
 * Holds the InjectorContext given to the constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D6G {
    public final InjectorContext injector;

    public D6G(InjectorContext injector) {
        this.injector = injector;
    }
}
