/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CAa {
    public final InjectorContext injector;

    public CAa(InjectorContext injector) {
        this.injector = injector;
    }
}
