/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAg {
    public final InjectorContext injector;

    public CAg(InjectorContext injector) {
        this.injector = injector;
    }
}
