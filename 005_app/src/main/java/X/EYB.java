/*
 * Holds only the InjectorContext handed to its constructor, as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EYB {
    public final InjectorContext injector;

    public EYB(InjectorContext injector) {
        this.injector = injector;
    }
}
