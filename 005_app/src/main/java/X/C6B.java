/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C6B {
    public final InjectorContext injector;

    public C6B(InjectorContext injector) {
        this.injector = injector;
    }
}
