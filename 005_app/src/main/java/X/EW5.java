/*
 * Holds only the InjectorContext given to its constructor, as a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EW5 {
    public final InjectorContext injector;

    public EW5(InjectorContext injector) {
        this.injector = injector;
    }
}
