/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BqP {
    public final InjectorContext injector;

    public BqP(InjectorContext injector) {
        this.injector = injector;
    }
}
