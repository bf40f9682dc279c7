/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CGG {
    public final InjectorContext injector;

    public CGG(InjectorContext injector) {
        this.injector = injector;
    }
}
