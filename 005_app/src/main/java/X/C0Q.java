/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C0Q {
    public final InjectorContext injector;

    public C0Q(InjectorContext injector) {
        this.injector = injector;
    }
}
