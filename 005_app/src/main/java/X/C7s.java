/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C7s {
    public final InjectorContext injector;

    public C7s(InjectorContext injector) {
        this.injector = injector;
    }
}
