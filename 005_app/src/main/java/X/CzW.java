/*
 * Stores the InjectorContext given to its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CzW {
    public final InjectorContext injector;

    public CzW(InjectorContext injector) {
        this.injector = injector;
    }
}
