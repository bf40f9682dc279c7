/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C43 {
    public final InjectorContext injector;

    public C43(InjectorContext injector) {
        this.injector = injector;
    }
}
