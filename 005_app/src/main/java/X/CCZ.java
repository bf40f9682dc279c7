/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CCZ {
    public final InjectorContext injector;

    public CCZ(InjectorContext injector) {
        this.injector = injector;
    }
}
