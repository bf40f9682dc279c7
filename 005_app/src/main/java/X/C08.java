/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C08 {
    public final InjectorContext injector;

    public C08(InjectorContext injector) {
        this.injector = injector;
    }
}
