/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4r {
    public final InjectorContext injector;

    public C4r(InjectorContext injector) {
        this.injector = injector;
    }
}
