/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C71 {
    public final InjectorContext injector;

    public C71(InjectorContext injector) {
        this.injector = injector;
    }
}
