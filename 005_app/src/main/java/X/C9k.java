/*
 * Holds the InjectorContext it is built with, in a final public field.
 */
package X;

import app.livingroom.InjectorContext;

public final class C9k {
    public final InjectorContext injector;

    public C9k(InjectorContext injector) {
        this.injector = injector;
    }
}
