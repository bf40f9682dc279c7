/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C2H {
    public final InjectorContext injector;

    public C2H(InjectorContext injector) {
        this.injector = injector;
    }
}
