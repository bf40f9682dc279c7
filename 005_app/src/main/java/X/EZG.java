/*
 * Holds only the InjectorContext given to its constructor, as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EZG {
    public final InjectorContext injector;

    public EZG(InjectorContext injector) {
        this.injector = injector;
    }
}
