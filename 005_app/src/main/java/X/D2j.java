/*
 * Keeps the InjectorContext handed to the constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class D2j {
    public final InjectorContext injector;

    public D2j(InjectorContext injector) {
        this.injector = injector;
    }
}
