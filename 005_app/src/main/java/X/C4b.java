/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4b {
    public final InjectorContext injector;

    public C4b(InjectorContext injector) {
        this.injector = injector;
    }
}
