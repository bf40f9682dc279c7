/*
 * Stores the constructor's InjectorContext in a public field that cannot be reassigned.
 */
package X;

import app.livingroom.InjectorContext;

public final class D4G {
    public final InjectorContext injector;

    public D4G(InjectorContext injector) {
        this.injector = injector;
    }
}
