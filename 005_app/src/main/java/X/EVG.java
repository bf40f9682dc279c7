/*
 * Stores the InjectorContext passed to its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EVG {
    public final InjectorContext injector;

    public EVG(InjectorContext injector) {
        this.injector = injector;
    }
}
