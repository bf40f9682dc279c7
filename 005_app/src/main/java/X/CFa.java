/*
 * Holds the InjectorContext passed to its constructor, unchanged, in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CFa {
    public final InjectorContext injector;

    public CFa(InjectorContext injector) {
        this.injector = injector;
    }
}
