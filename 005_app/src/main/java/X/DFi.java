/*
 * Stores the InjectorContext handed to its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DFi {
    public final InjectorContext injector;

    public DFi(InjectorContext injector) {
        this.injector = injector;
    }
}
