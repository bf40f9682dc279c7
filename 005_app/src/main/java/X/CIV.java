/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CIV {
    public final InjectorContext injector;

    public CIV(InjectorContext injector) {
        this.injector = injector;
    }
}
