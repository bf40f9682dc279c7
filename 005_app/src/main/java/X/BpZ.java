/*
 * Stores the InjectorContext it is built with in a public final field.
 */
package X;

import app.livingroom.InjectorContext;

public final class BpZ {
    public final InjectorContext injector;

    public BpZ(InjectorContext injector) {
        this.injector = injector;
    }
}
