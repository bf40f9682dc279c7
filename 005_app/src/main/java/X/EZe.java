/*
 * Stores the InjectorContext from its constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EZe {
    public final InjectorContext injector;

    public EZe(InjectorContext injector) {
        this.injector = injector;
    }
}
