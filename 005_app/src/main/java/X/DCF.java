/*
 * Keeps the InjectorContext supplied to the constructor in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class DCF {
    public final InjectorContext injector;

    public DCF(InjectorContext injector) {
        this.injector = injector;
    }
}
