/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BtB {
    public final InjectorContext injector;

    public BtB(InjectorContext injector) {
        this.injector = injector;
    }
}
