/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CIg {
    public final InjectorContext injector;

    public CIg(InjectorContext injector) {
        this.injector = injector;
    }
}
