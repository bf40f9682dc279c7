/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class CR1 {
    public final InjectorContext injector;

    public CR1(InjectorContext injector) {
        this.injector = injector;
    }
}
