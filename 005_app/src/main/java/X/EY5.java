/*
 * Keeps the InjectorContext passed to its constructor in a final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class EY5 {
    public final InjectorContext injector;

    public EY5(InjectorContext injector) {
        this.injector = injector;
    }
}
