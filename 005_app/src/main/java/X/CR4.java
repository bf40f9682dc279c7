/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CR4 {
    public final InjectorContext injector;

    public CR4(InjectorContext injector) {
        this.injector = injector;
    }
}
