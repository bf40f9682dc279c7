/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2F {
    public final InjectorContext injector;

    public C2F(InjectorContext injector) {
        this.injector = injector;
    }
}
