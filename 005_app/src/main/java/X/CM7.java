/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CM7 {
    public final InjectorContext injector;

    public CM7(InjectorContext injector) {
        this.injector = injector;
    }
}
