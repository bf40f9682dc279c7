/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CQK {
    public final InjectorContext injector;

    public CQK(InjectorContext injector) {
        this.injector = injector;
    }
}
