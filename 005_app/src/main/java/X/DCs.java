/*
 * Holds the InjectorContext given to its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DCs {
    public final InjectorContext injector;

    public DCs(InjectorContext injector) {
        this.injector = injector;
    }
}
