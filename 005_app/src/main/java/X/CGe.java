/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CGe {
    public final InjectorContext injector;

    public CGe(InjectorContext injector) {
        this.injector = injector;
    }
}
