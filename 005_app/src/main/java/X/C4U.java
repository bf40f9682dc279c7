/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C4U {
    public final InjectorContext injector;

    public C4U(InjectorContext injector) {
        this.injector = injector;
    }
}
