/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CDA {
    public final InjectorContext injector;

    public CDA(InjectorContext injector) {
        this.injector = injector;
    }
}
