/*
 * Stores the InjectorContext passed to the constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D8A {
    public final InjectorContext injector;

    public D8A(InjectorContext injector) {
        this.injector = injector;
    }
}
