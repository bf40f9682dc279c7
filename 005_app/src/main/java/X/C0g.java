/*
 * Stores the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C0g {
    public final InjectorContext injector;

    public C0g(InjectorContext injector) {
        this.injector = injector;
    }
}
