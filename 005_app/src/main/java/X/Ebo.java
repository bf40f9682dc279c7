/*
 * Keeps the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Ebo {
    public final InjectorContext injector;

    public Ebo(InjectorContext injector) {
        this.injector = injector;
    }
}
