/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CHJ {
    public final InjectorContext injector;

    public CHJ(InjectorContext injector) {
        this.injector = injector;
    }
}
