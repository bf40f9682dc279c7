/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CGd {
    public final InjectorContext injector;

    public CGd(InjectorContext injector) {
        this.injector = injector;
    }
}
