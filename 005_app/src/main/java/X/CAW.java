/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAW {
    public final InjectorContext injector;

    public CAW(InjectorContext injector) {
        this.injector = injector;
    }
}
