/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C7o {
    public final InjectorContext injector;

    public C7o(InjectorContext injector) {
        this.injector = injector;
    }
}
