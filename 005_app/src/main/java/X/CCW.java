/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CCW {
    public final InjectorContext injector;

    public CCW(InjectorContext injector) {
        this.injector = injector;
    }
}
