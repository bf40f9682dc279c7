/*
 * Holds the given injector context in one final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class Cbe {
    public final InjectorContext injector;

    public Cbe(InjectorContext injector) {
        this.injector = injector;
    }
}
